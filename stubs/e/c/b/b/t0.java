// Stand-in for the video player's timeline (decompiled name e.c.b.b.t0): plain; a listener parameter type only.
package e.c.b.b;

public class t0 {
}
