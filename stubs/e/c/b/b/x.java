// Stand-in for the video player control interface (decompiled name e.c.b.b.x): plain; p play-when-ready, h stop, a release, v repeat mode, u prepare.
package e.c.b.b;

public interface x extends l0 {
    void a();

    void h(boolean reset);

    void p(boolean playWhenReady);

    void u(e.c.b.b.d1.y source);

    void v(int repeatMode);
}
