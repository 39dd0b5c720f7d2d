// Stand-in for the ads adapter creator (decompiled name e.c.b.c.h.a.d50): plain; there are no adapters.
package e.c.b.c.h.a;

public class d50 {
}
