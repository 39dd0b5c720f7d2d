// Stand-in for the database error (decompiled name e.c.d.p.d_2): an unchecked error with its reason.
package e.c.d.p;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
