// Stand-in for the database value check (decompiled name e.c.d.p.s.y0.o): c refuses keys with . # $ [ ] / and values other than text, numbers, booleans and maps.
package e.c.d.p.s.y0;

import e.c.d.p.d_2;

import java.util.Map;

public class o {
    public static void c(Object value) {
        if (value instanceof Map) {
            ((Map<?, ?>) value).forEach((key, child) -> {
                String k = String.valueOf(key);
                // Empty keys are refused too, and the forbidden characters are caught at any
                // position.
                if (k.isEmpty() || k.matches(".*[.#$\\[\\]/].*")) {
                    throw new d_2("Invalid key: " + k);
                }
                c(child);
            });
        } else if (value != null && !(value instanceof String || value instanceof Number || value instanceof Boolean)) {
            throw new d_2("Cannot store a " + value.getClass().getName());
        }
    }
}
