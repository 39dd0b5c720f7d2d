// Stand-in for the database write-depth check (decompiled name e.c.d.p.s.q0): e refuses a value that would sit deeper than 32 levels.
package e.c.d.p.s;

import e.c.d.p.d_2;

import java.util.Map;

public class q0 {
    private final k_2 path;

    public q0(k_2 path) {
        this.path = path;
    }

    public void e(Object value) {
        check(path.keys.size(), e.c.d.p.s.y0.p.a_2.f(value));
    }

    private void check(int depth, Object value) {
        // The path's keys count toward the depth, and each map level adds one.
        if (depth > 32) {
            throw new d_2("Data at " + path + " is nested deeper than 32 levels");
        }
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                check(depth + 1, child);
            }
        }
    }
}
