// Stand-in for a database path (decompiled name e.c.d.p.s.k_2): its keys from a "/"-separated text; n adds a child key, D is the last key (null at the root).
package e.c.d.p.s;

import e.c.d.p.u.b;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    final List<String> keys = new ArrayList<>();

    public k_2(String path) {
        for (String key : path.split("/")) {
            // Empty segments are dropped, so "a//b/" gives the keys a and b.
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public k_2 n(b childKey) {
        return new k_2(this + "/" + childKey.d);
    }

    public b D() {
        return keys.isEmpty() ? null : b.d(keys.get(keys.size() - 1));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
