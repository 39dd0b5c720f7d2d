// Stand-in for a database child key (decompiled name e.c.d.p.u.b): d is the key text; d(text) makes one.
package e.c.d.p.u;

public final class b {
    public final String d;

    private b(String key) {
        d = key;
    }

    public static b d(String key) {
        return new b(key);
    }
}
