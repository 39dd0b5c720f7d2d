// Stand-in for a database snapshot (decompiled name e.c.d.p.c): a key and its value (Map for an inner node; Long, Double, Boolean or String for a leaf; null if absent), children in key order.
package e.c.d.p;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class c {
    private final String key;
    private final Object value;

    c(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public Iterable<c> getChildren() {
        List<c> children = new ArrayList<>();
        if (value instanceof Map) {
            ((Map<?, ?>) value).forEach((k, v) -> children.add(new c((String) k, v)));
        }
        return children;
    }
}
