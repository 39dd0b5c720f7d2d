// Stand-in for the fallback native ad loader (decompiled name e.c.b.c.h.a.lt): plain; it loads nothing.
package e.c.b.c.h.a;

public class lt {
}
