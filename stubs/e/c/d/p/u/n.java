// Stand-in for a database node (decompiled name e.c.d.p.u.n): a is its plain value.
package e.c.d.p.u;

public final class n {
    public final Object a;

    public n(Object value) {
        a = value;
    }
}
