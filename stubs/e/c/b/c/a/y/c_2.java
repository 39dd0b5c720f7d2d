// Stand-in for the ads init-complete listener (decompiled name e.c.b.c.a.y.c_2): plain; a is called once initialisation is done.
package e.c.b.c.a.y;

public interface c_2 {
    void a(b status);
}
