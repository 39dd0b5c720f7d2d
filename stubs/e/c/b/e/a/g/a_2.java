// Stand-in for the review task's completion listener (decompiled name e.c.b.e.a.g.a_2): a is told the finished task.
package e.c.b.e.a.g;

public interface a_2 {
    void a(r<?> task);
}
