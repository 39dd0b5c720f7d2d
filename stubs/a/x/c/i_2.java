// Stand-in for the Kotlin null-check helpers (decompiled name a.x.c.i_2): a null-safe equals, a null value check, and the null-parameter error.
package a.x.c;

import java.util.Objects;

public final class i_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void b(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void f(String paramName) {
        throw new NullPointerException("Parameter " + paramName + " must not be null");
    }
}
