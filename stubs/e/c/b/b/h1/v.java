// Stand-in for the video player's load-error policy (decompiled name e.c.b.b.h1.v): plain; nothing is loaded.
package e.c.b.b.h1;

public class v {
}
