// Stand-in for a delivered push message (decompiled name e.c.d.z.g0): a is its extras, b its data map (built by the reader on first use).
package e.c.d.z;

import android.os.Bundle;

import java.util.Map;

public class g0 {
    public final Bundle a;
    public Map<String, String> b;

    public g0(Bundle extras) {
        a = extras;
    }
}
