// Stand-in for the video player's extractors factory (decompiled name e.c.b.b.z0.e_2): plain; nothing is extracted.
package e.c.b.b.z0;

public class e_2 {
}
