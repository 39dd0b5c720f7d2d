// Stand-in for the video player's track selector (decompiled name e.c.b.b.f1.d_2): plain; no tracks to select.
package e.c.b.b.f1;

public class d_2 {
}
