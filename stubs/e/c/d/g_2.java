// Stand-in for the app's backend handle (decompiled name e.c.d.g_2): plain; b is the one instance, always there.
package e.c.d;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 b() {
        return INSTANCE;
    }
}
