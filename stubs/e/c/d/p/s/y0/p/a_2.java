// Stand-in for the database value converter (decompiled name e.c.d.p.s.y0.p.a_2): f turns an object (through Gson) into plain values: Map for objects and arrays (index keys), Long for whole numbers, Double, Boolean, String; null and empty objects are dropped.
package e.c.d.p.s.y0.p;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

public class a_2 {
    private static final Gson GSON = new Gson();

    public static Object f(Object value) {
        return plain(GSON.toJsonTree(value));
    }

    private static Object plain(JsonElement json) {
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isString()) {
                return p.getAsString();
            }
            BigDecimal number = p.getAsBigDecimal();
            try {
                // 5.0 gives Long 5, while 5.5 or a number outside the long range gives a Double.
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        Map<String, Object> map = new TreeMap<>();
        if (json.isJsonObject()) {
            json.getAsJsonObject().entrySet().forEach(e -> put(map, e.getKey(), e.getValue()));
        } else if (json.isJsonArray()) {
            int i = 0;
            for (JsonElement item : json.getAsJsonArray()) {
                // The array ["x","y"] becomes {"0":"x","1":"y"}.
                put(map, String.valueOf(i++), item);
            }
        }
        // Empty objects and arrays become null, so their key is dropped.
        return map.isEmpty() ? null : map;
    }

    private static void put(Map<String, Object> map, String key, JsonElement json) {
        Object value = plain(json);
        if (value != null) {
            map.put(key, value);
        }
    }
}
