// Stand-in for the database repo (decompiled name e.c.d.p.s.m): plain, no server; one in-memory tree for this process, loaded from the JSON file that the system property app.database names (whole numbers as Long, others as Double; loaded again only if the property changes); o queues work on the main thread; b is the clock.
package e.c.d.p.s;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import e.c.d.p.d_2;
import e.c.d.p.s.y0.p.a_2;

import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class m {
    private static final Map<String, Object> root = new TreeMap<>();
    private static boolean loaded;
    private static String loadedFrom;
    private static String loadError;

    public final X_ServerClock b = new X_ServerClock();

    public void o(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    public Object get(k_2 path) {
        synchronized (root) {
            Object node = load();
            // A load failure makes reads fail, but set does not check this error.
            if (loadError != null) {
                throw new d_2(loadError);
            }
            for (String key : path.keys) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
            // Returns a copy, so callers cannot change the stored tree.
            return copy(node);
        }
    }

    @SuppressWarnings("unchecked")
    public void set(k_2 path, Object value) {
        synchronized (root) {
            Map<String, Object> node = load();
            if (path.keys.isEmpty()) {
                node.clear();
                if (value instanceof Map) {
                    node.putAll((Map<String, Object>) copy(value));
                }
                return;
            }
            int last = path.keys.size() - 1;
            for (String key : path.keys.subList(0, last)) {
                if (!(node.get(key) instanceof Map)) {
                    // A non-map value in the middle of the path is replaced by a new map.
                    node.put(key, new TreeMap<String, Object>());
                }
                node = (Map<String, Object>) node.get(key);
            }
            if (value == null) {
                node.remove(path.keys.get(last));
            } else {
                node.put(path.keys.get(last), copy(value));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> load() {
        String file = System.getProperty("app.database");
        // The file is reloaded only when app.database changes, and writes are never saved back to
        // it.
        if (loaded && Objects.equals(file, loadedFrom)) {
            return root;
        }
        loaded = true;
        loadedFrom = file;
        loadError = null;
        // A reload throws away earlier in-memory writes.
        root.clear();
        if (file != null) {
            try (Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
                Object tree = a_2.f(JsonParser.parseReader(in));
                if (tree instanceof Map) {
                    root.putAll((Map<String, Object>) tree);
                } else if (tree != null) {
                    loadError = file + ": the top level is not an object";
                }
            } catch (Exception e) {
                loadError = "cannot read " + file + ": " + e.getMessage();
            }
        }
        return root;
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        ((Map<?, ?>) value).forEach((k, v) -> copy.put((String) k, copy(v)));
        return copy;
    }
}
