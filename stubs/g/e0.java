// Stand-in for the HTTP request (decompiled name g.e0): URL, method, headers, body and tags.
package g;

import java.util.Map;

public class e0 {
    public final x b_4;
    public final String c;
    public final w d;
    public final h0 e_4;
    public final Map<Class<?>, Object> f;

    public e0(x url, String method, w headers, h0 body, Map<Class<?>, Object> tags) {
        b_4 = url;
        c = method;
        d = headers;
        e_4 = body;
        f = tags;
    }
}
