// Stand-in for the JSON mapper (decompiled name e.c.e.i_2): hands on to Gson, naming fields by @e.c.e.b0.b.
package e.c.e;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import e.c.e.b0.b;
import java.lang.reflect.Type;

public class i_2 {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        b name = field.getAnnotation(b.class);
        // Fields without the annotation keep their Java name.
        return name != null ? name.value() : field.getName();
    }).create();

    public <T> T b(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public String f(Object src) {
        return GSON.toJson(src);
    }
}
