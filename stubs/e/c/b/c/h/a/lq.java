// Stand-in for the ads client registry (decompiled name e.c.b.c.h.a.lq): plain; a is the registry, c its client.
package e.c.b.c.h.a;

public class lq {
    public static final lq a = new lq();
    public final jq c = new jq();
}
