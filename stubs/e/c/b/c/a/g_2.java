// Stand-in for the ad sizes (decompiled name e.c.b.c.a.g_2): plain; a is the banner, c the medium rectangle; no ad is ever drawn, so no dimensions are kept.
package e.c.b.c.a;

public final class g_2 {
    public static final g_2 a = new g_2();
    public static final g_2 c = new g_2();
}
