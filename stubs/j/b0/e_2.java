// Stand-in for the REST form-encoded body marker annotation (decompiled name j.b0.e_2): read by the proxy of j.v.
package j.b0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface e_2 {}
