// Stand-in for the video player's playback parameters (decompiled name e.c.b.b.j0): plain; a listener parameter type only.
package e.c.b.b;

public class j0 {
}
