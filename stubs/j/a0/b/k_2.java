// Stand-in for the REST text converter (decompiled name j.a0.b.k_2): takes String and gives the response text.
package j.a0.b;

import j.X_ConverterFactory;
import java.lang.reflect.Type;

public class k_2 implements X_ConverterFactory {
    @Override
    public boolean takes(Type type) {
        return type == String.class;
    }

    @Override
    public Object convert(String text, Type type) {
        return text;
    }
}
