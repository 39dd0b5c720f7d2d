// Stand-in for the video player's data source (decompiled name e.c.b.b.h1.l): plain; a_2 is its factory type.
package e.c.b.b.h1;

public interface l {
    interface a_2 {
    }
}
