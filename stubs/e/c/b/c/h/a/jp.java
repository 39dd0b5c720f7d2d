// Stand-in for the ads request parcel (decompiled name e.c.b.c.h.a.jp): plain; a is the one instance.
package e.c.b.c.h.a;

public class jp {
    public static final jp a = new jp();
}
