// Stand-in for the HTTP interceptor chain (decompiled name g.n0.e.g_2): f is the request; d(request) runs the next interceptor or sends it.
package g.n0.e;

import g.b0;
import g.e0;
import g.i0;
import g.y;

public class g_2 implements y.a_2 {
    public final e0 f;
    private final b0 client;
    private final int index;

    public g_2(b0 client, int index, e0 request) {
        this.client = client;
        this.index = index;
        f = request;
    }

    public i0 d(e0 request) {
        if (index < client.interceptors.size()) {
            // A null answer passes on here, while OkHttp's chain throws on one.
            return client.interceptors.get(index).a(new g_2(client, index + 1, request));
        }
        return client.send(request);
    }
}
