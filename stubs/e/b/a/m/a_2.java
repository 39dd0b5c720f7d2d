// Stand-in for the image data source (decompiled name e.b.a.m.a_2): where a loaded bitmap came from.
package e.b.a.m;

/**
 * The library adds memory and disk cache sources.
 */
public enum a_2 {
    LOCAL,
    REMOTE
}
