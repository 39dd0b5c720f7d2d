// Stand-in for the database server clock (unnamed in the code; type of e.c.d.p.s.m.b): plain; with no server there is no offset, a() is this machine's time in ms.
package e.c.d.p.s;

public final class X_ServerClock {
    public long a() {
        // Uses the local clock with no offset.
        return System.currentTimeMillis();
    }
}
