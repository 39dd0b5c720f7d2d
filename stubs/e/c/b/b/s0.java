// Stand-in for the video player (decompiled name e.c.b.b.s0): plain, it decodes nothing; it keeps the source, play-when-ready, position and repeat mode; prepare goes to buffering (2), then ready (3) on the main thread, and the listeners in c.h hear each change.
package e.c.b.b;

import android.os.Handler;
import android.os.Looper;

import e.c.b.b.d1.y;

public class s0 implements x {
    public final X_ExoPlayerImpl c = new X_ExoPlayerImpl();
    private y source;
    private boolean playWhenReady;
    private int state = 1;
    private int repeatMode;
    private long position;

    public int n() {
        return 0;
    }

    /**
     * Stays put during play, changing only through e or h(true); the library's player advances it
     * as media plays.
     */
    public long getCurrentPosition() {
        return position;
    }

    public long r() {
        return position;
    }

    public int P() {
        return state;
    }

    public void e(int windowIndex, long positionMs) {
        position = positionMs;
    }

    @Override
    public void u(y mediaSource) {
        source = mediaSource;
        setState(2);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (source == mediaSource && state == 2) {
                setState(3);
            }
        });
    }

    @Override
    public void p(boolean play) {
        if (play != playWhenReady) {
            playWhenReady = play;
            tell();
        }
    }

    @Override
    public void v(int mode) {
        if (mode != repeatMode) {
            repeatMode = mode;
            for (o.a_2 holder : c.h) {
                holder.a.k(mode);
            }
        }
    }

    @Override
    public void h(boolean reset) {
        if (reset) {
            source = null;
            position = 0;
        }
        setState(1);
    }

    @Override
    public void a() {
        source = null;
        state = 1;
        c.h.clear();
    }

    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            tell();
        }
    }

    private void tell() {
        for (o.a_2 holder : c.h) {
            holder.a.u(playWhenReady, state);
        }
    }
}
