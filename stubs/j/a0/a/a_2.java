// Stand-in for the REST JSON converter (decompiled name j.a0.a.a_2): takes any type and reads it with the JSON mapper e.c.e.i_2.
package j.a0.a;

import j.X_ConverterFactory;
import java.lang.reflect.Type;

public class a_2 implements X_ConverterFactory {
    public static a_2 c() {
        return new a_2();
    }

    @Override
    public boolean takes(Type type) {
        return true;
    }

    @Override
    public Object convert(String text, Type type) {
        return new e.c.e.i_2().b(text, type);
    }
}
