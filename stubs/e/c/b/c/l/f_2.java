// Stand-in for the task success listener (decompiled name e.c.b.c.l.f_2): a is given the task's result.
package e.c.b.c.l;

public interface f_2<T> {
    void a(T result);
}
