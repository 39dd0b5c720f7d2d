// Stand-in for the JSON type token (decompiled name e.c.e.d0.a_2): an anonymous subclass captures its type argument in b.
package e.c.e.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type b;

    protected a_2() {
        // Using the class without a type argument fails this cast.
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
