// Stand-in for the keep-from-shrinking marker annotation: marks a class only, nothing reads it here.
package androidx.annotation;

public @interface Keep {
}
