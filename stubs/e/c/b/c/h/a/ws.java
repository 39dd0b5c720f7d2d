// Stand-in for the ad request builder (decompiled name e.c.b.c.h.a.ws): plain; d holds the test device ids.
package e.c.b.c.h.a;

import java.util.HashSet;

public class ws {
    public final HashSet<String> d = new HashSet<>();
}
