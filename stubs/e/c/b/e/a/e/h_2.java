// Stand-in for the review request task (decompiled name e.c.b.e.a.e.h_2): plain; never run, as there is no store service to run it on.
package e.c.b.e.a.e;

import e.c.b.e.a.g.n;

public class h_2 {
    /**
     * The arguments are ignored.
     */
    public h_2(j_2 service, n<?> source, n<?> sourceAgain) {
    }
}
