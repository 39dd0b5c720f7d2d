// Stand-in for the REST callback (decompiled name j.f_2): a = failure (no answer), b = an answer (any status).
package j;

public interface f_2<T> {
    void a(d_2<T> call, Throwable t);

    void b(d_2<T> call, u<T> response);
}
