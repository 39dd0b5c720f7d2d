// Stand-in for the image request options (decompiled name e.b.a.q.g_2): m(id) sets the placeholder shown on failure.
package e.b.a.q;

public class g_2 extends X_BaseRequestOptions {
    public g_2 m(int resourceId) {
        placeholder = resourceId;
        return this;
    }
}
