// Stand-in for the REST call (decompiled name j.d_2): j(callback) sends the request off the main thread and answers on it.
package j;

public interface d_2<T> {
    void j(f_2<T> callback);
}
