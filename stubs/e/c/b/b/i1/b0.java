// Stand-in for the video player's text helper (decompiled name e.c.b.b.i1.b0): I lower-cases without regard to the device locale.
package e.c.b.b.i1;

import java.util.Locale;

public class b0 {
    public static String I(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }
}
