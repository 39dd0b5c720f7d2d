// Stand-in for the push-id generator state (decompiled name e.c.d.p.s.y0.i_2): a random source, b last push time, c last 12 random digits.
package e.c.d.p.s.y0;

import java.util.Random;

public class i_2 {
    public static final Random a = new Random();
    public static long b;
    public static final int[] c = new int[12];
}
