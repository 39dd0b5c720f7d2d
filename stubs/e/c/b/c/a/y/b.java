// Stand-in for the ads initialisation status (decompiled name e.c.b.c.a.y.b): plain; there are no ad adapters to report on.
package e.c.b.c.a.y;

public interface b {
}
