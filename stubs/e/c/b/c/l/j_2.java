// Stand-in for the task completion source (decompiled name e.c.b.c.l.j_2): a is its task.
package e.c.b.c.l;

public class j_2<T> {
    public final X_Task<T> a = new X_Task<>();
}
