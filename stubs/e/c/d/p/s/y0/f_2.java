// Stand-in for a pair (decompiled name e.c.d.p.s.y0.f_2): a first, b second.
package e.c.d.p.s.y0;

public class f_2<A, B> {
    public final A a;
    public final B b;

    public f_2(A first, B second) {
        a = first;
        b = second;
    }
}
