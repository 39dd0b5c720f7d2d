// Stand-in for an ad request (decompiled name e.c.b.c.h.a.xs): plain; nothing is sent, since there is no ad service.
package e.c.b.c.h.a;

public class xs {
    /**
     * The builder is ignored.
     */
    public xs(ws builder) {
    }
}
