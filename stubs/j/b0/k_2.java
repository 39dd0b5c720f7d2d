// Stand-in for the REST fixed headers ("Name: value" lines) annotation (decompiled name j.b0.k_2): read by the proxy of j.v.
package j.b0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface k_2 {
    String[] value();
}
