// Stand-in for the REST converter factory (unnamed in the code): turns a response text into a value of a type it takes.
package j;

import java.lang.reflect.Type;

public interface X_ConverterFactory {
    boolean takes(Type type);

    Object convert(String text, Type type);
}
