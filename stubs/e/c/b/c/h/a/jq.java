// Stand-in for the ads client (decompiled name e.c.b.c.h.a.jq): plain; there is no ad service behind it.
package e.c.b.c.h.a;

public class jq {
}
