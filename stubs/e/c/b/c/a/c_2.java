// Stand-in for the ad listener (decompiled name e.c.b.c.a.c_2): plain; e is told that a load failed.
package e.c.b.c.a;

public abstract class c_2 {
    /**
     * Abstract here; the library gives this callback an empty body.
     */
    public abstract void e(m error);
}
