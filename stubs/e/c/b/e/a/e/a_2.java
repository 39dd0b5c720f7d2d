// Stand-in for the review error (decompiled name e.c.b.e.a.e.a_2): plain; its message names the error code (-1 when there is no store app).
package e.c.b.e.a.e;

public class a_2 extends Exception {
    public a_2(int code) {
        super("In-app review error " + code);
    }
}
