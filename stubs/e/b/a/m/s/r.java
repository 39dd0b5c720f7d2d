// Stand-in for the image load failure (decompiled name e.b.a.m.s.r): why a model gave no bitmap.
package e.b.a.m.s;

public class r extends Exception {
    public r(String message, Throwable cause) {
        super(message, cause);
    }
}
