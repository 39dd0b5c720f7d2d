// Stand-in for the native ad loader (decompiled name e.c.b.c.h.a.kt): plain; no ad service here, so a request ends in the listener's failure callback on the main thread (the one made from lt has no listener).
package e.c.b.c.h.a;

import e.c.b.c.a.m;

public class kt {
    private final bp listener;

    /**
     * The fallback loader is ignored, so requests then do nothing.
     */
    public kt(lt fallback) {
        listener = null;
    }

    kt(bp listener) {
        this.listener = listener;
    }

    public void a(xs request) {
        if (listener != null && listener.listener != null) {
            m.post(listener.listener::e);
        }
    }
}
