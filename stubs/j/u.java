// Stand-in for the REST response (decompiled name j.u): a = raw response, b = converted body (2xx), c = error body; a() is 2xx.
package j;

import g.i0;
import g.j0;

public class u<T> {
    public final i0 a;
    public final T b;
    public final j0 c;

    u(i0 raw, T body, j0 errorBody) {
        a = raw;
        b = body;
        c = errorBody;
    }

    public boolean a() {
        return a.d >= 200 && a.d < 300;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
