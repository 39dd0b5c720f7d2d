/*
 * Static array holding one fixed integer, set once at class load.
 */
package app.resources;

public final class ResIds {
    public static final int[] ids;

    static {
        ids = new int[]{2130904187};
    }
}
