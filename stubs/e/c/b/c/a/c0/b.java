// Stand-in for a native ad (decompiled name e.c.b.c.a.c0.b): plain; none ever arrives here; c_2 is its loaded-listener type.
package e.c.b.c.a.c0;

public abstract class b {
    public interface c_2 {
    }
}
