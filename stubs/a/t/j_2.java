// Stand-in for the Kotlin empty map (decompiled name a.t.j_2): a_5 is the shared empty, read-only map.
package a.t;

import java.util.Collections;
import java.util.Map;

public final class j_2 {
    public static final Map<Object, Object> a_5 = Collections.emptyMap();
}
