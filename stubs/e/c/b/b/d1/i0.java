// Stand-in for the video player's track group array (decompiled name e.c.b.b.d1.i0): plain; a listener parameter type only.
package e.c.b.b.d1;

public class i0 {
}
