// Stand-in for the player base (decompiled name e.c.b.b.o): plain; a_2 holds one event listener.
package e.c.b.b;

public final class o {
    public static final class a_2 {
        public final l0.b a;

        public a_2(l0.b listener) {
            a = listener;
        }
    }
}
