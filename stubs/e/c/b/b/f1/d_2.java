// Stand-in for the video player's track selector (decompiled name e.c.b.b.f1.d_2): plain; no tracks to select, c_2.f is the default parameters.
package e.c.b.b.f1;

public class d_2 {
    public static final class c_2 {
        public static final c_2 f = new c_2();
    }
}
