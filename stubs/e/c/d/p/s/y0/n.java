// Stand-in for the database's internal assertion (decompiled name e.c.d.p.s.y0.n): b fails when its condition is false.
package e.c.d.p.s.y0;

public class n {
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
