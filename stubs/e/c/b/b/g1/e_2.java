// Stand-in for the player controls (decompiled name e.c.b.b.g1.e_2): plain; c_2 hears the controller's visibility (a View visibility).
package e.c.b.b.g1;

public class e_2 {
    public interface c_2 {
        void a(int visibility);
    }
}
