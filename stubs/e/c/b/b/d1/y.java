// Stand-in for the video player's media source type (decompiled name e.c.b.b.d1.y): plain; a source only names its media.
package e.c.b.b.d1;

public interface y {
}
