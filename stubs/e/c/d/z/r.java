// Stand-in for a topic subscription step (decompiled name e.c.d.z.r): plain; subscribing to its topic always succeeds here.
package e.c.d.z;

public class r {
    public r(String topic) {
    }
}
