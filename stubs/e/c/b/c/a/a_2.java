// Stand-in for an ad error (decompiled name e.c.b.c.a.a_2): plain; b is its message.
package e.c.b.c.a;

public class a_2 {
    public final String b;

    public a_2(String message) {
        b = message;
    }

    @Override
    public String toString() {
        return b;
    }
}
