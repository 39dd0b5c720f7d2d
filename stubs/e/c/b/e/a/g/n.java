// Stand-in for the review task source (decompiled name e.c.b.e.a.g.n): a is its task.
package e.c.b.e.a.g;

public class n<T> {
    public final r<T> a = new r<>();
}
