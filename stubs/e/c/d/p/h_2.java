// Stand-in for the database (decompiled name e.c.d.p.h_2): plain, no server (see e.c.d.p.s.m); a is the one instance, b the root reference.
package e.c.d.p;

import e.c.d.p.s.k_2;

public class h_2 {
    private static final h_2 INSTANCE = new h_2();
    /**
     * All instances share one static in-memory tree.
     */
    private final e.c.d.p.s.m repo = new e.c.d.p.s.m();

    public static h_2 a() {
        return INSTANCE;
    }

    public f_2 b() {
        return new f_2(repo, new k_2(""));
    }
}
