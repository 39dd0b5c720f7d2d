// Stand-in for a pair (decompiled name e.c.d.p.s.y0.f_2): b is the second; nothing reads the first.
package e.c.d.p.s.y0;

public class f_2<A, B> {
    public final B b;

    /**
     * The first value is ignored.
     */
    public f_2(A first, B second) {
        b = second;
    }
}
