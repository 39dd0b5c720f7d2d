// Stand-in for the video player interface (decompiled name e.c.b.b.l0): plain; b is its event listener, each callback a no-op unless overridden.
package e.c.b.b;

public interface l0 {
    interface b {
        default void e() {}
        default void k(int repeatMode) {}
        default void p(boolean shuffle) {}
        default void x(int reason) {}
        default void l(w error) {}
        default void w(t0 timeline, Object manifest, int reason) {}
        default void E(e.c.b.b.d1.i0 trackGroups, e.c.b.b.f1.j_2 trackSelections) {}
        default void h(boolean isLoading) {}
        default void H(j0 parameters) {}
        default void u(boolean playWhenReady, int playbackState) {}
    }
}
