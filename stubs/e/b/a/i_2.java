// Stand-in for the image request manager (decompiled name e.b.a.i_2): d() starts a bitmap request, g(url) one for a model, n(options) sets the placeholder.
package e.b.a;

import android.content.Context;

public class i_2 {
    private final Context context;
    private int placeholder;

    i_2(Context context) {
        this.context = context;
    }

    public h_2 d() {
        return new h_2(context, placeholder);
    }

    public h_2 g(String url) {
        return d().F(url);
    }

    public i_2 n(e.b.a.q.g_2 options) {
        placeholder = options.placeholder;
        return this;
    }
}
