// Stand-in for the video player's playback error (decompiled name e.c.b.b.w): plain; never raised, since nothing is decoded.
package e.c.b.b;

public class w {
}
