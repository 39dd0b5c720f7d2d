// Stand-in for a topic subscription step (decompiled name e.c.d.z.r): plain; names the topic; subscribing always succeeds here.
package e.c.d.z;

public class r {
    public final String topic;

    public r(String topic) {
        this.topic = topic;
    }
}
