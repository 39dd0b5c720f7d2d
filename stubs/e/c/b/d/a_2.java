// Stand-in for the database node maker (decompiled name e.c.b.d.a_2): b makes the node for a plain value; the in-memory tree keeps no priorities.
package e.c.b.d;

import e.c.d.p.u.n;

public class a_2 {
    public static n b(Object value, n priority) {
        // The priority is dropped.
        return new n(value);
    }
}
