// Stand-in for the video player's clock (decompiled name e.c.b.b.i1.f_2): plain; a is the default clock.
package e.c.b.b.i1;

public interface f_2 {
    f_2 a = new f_2() {
    };
}
