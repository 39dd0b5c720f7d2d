// Stand-in for the player's inner engine (unnamed in the code; type of e.c.b.b.s0.c): plain; h holds the player's listeners.
package e.c.b.b;

import java.util.concurrent.CopyOnWriteArrayList;

public final class X_ExoPlayerImpl {
    public final CopyOnWriteArrayList<o.a_2> h = new CopyOnWriteArrayList<>();
}
