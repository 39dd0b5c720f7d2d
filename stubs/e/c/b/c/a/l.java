// Stand-in for the full-screen ad callback (decompiled name e.c.b.c.a.l): plain; a dismissed, b failed to show, c shown.
package e.c.b.c.a;

/**
 * Abstract methods here; the library's callback gives each an empty body.
 */
public abstract class l {
    public abstract void a();

    public abstract void b(a_2 error);

    public abstract void c();
}
