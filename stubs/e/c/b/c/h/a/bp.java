// Stand-in for the ad listener wrapper (decompiled name e.c.b.c.h.a.bp): plain; holds the listener told of failures.
package e.c.b.c.h.a;

import e.c.b.c.a.c_2;

public class bp {
    final c_2 listener;

    public bp(c_2 listener) {
        this.listener = listener;
    }
}
