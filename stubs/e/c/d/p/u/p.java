// Stand-in for the database priority reader (decompiled name e.c.d.p.u.p): b accepts no priority, a number or a text, and makes its node.
package e.c.d.p.u;

import e.c.d.p.d_2;
import e.c.d.p.s.k_2;

public class p {
    public static n b(k_2 path, Object priority) {
        // A Boolean priority is refused, and null is accepted.
        if (priority != null && !(priority instanceof Number || priority instanceof String)) {
            throw new d_2("Invalid priority at " + path);
        }
        return new n(priority);
    }
}
