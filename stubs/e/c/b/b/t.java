// Stand-in for the video player's load control (decompiled name e.c.b.b.t): plain; nothing is loaded or buffered.
package e.c.b.b;

public class t {
}
