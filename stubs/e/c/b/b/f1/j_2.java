// Stand-in for the video player's track selection array (decompiled name e.c.b.b.f1.j_2): plain; a listener parameter type only.
package e.c.b.b.f1;

public class j_2 {
}
