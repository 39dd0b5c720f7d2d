// Stand-in for the interstitial load callback (decompiled name e.c.b.c.a.u.b): plain; a failed (the only outcome here), b loaded.
package e.c.b.c.a.u;

public abstract class b {
    public abstract void a(e.c.b.c.a.m error);

    public abstract void b(Object ad);
}
