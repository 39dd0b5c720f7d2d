// Stand-in for the native-ad-loaded listener wrapper (decompiled name e.c.b.c.h.a.h80): plain; no native ad ever arrives to hand on.
package e.c.b.c.h.a;

public class h80 {
    public h80(e.c.b.c.a.c0.b.c_2 listener) {
    }
}
