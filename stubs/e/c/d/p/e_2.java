// Stand-in for a queued database write (decompiled name e.c.d.p.e_2): stores the node's value at the reference's path, then completes the write's task.
package e.c.d.p;

import e.c.d.p.u.n;

public class e_2 implements Runnable {
    private final f_2 ref;
    private final n node;
    private final e.c.d.p.s.y0.f_2<?, e.c.d.p.s.y0.m> done;

    public e_2(f_2 ref, n node, e.c.d.p.s.y0.f_2<?, e.c.d.p.s.y0.m> done) {
        this.ref = ref;
        this.node = node;
        this.done = done;
    }

    @Override
    public void run() {
        // The write is applied in memory, with no server round trip.
        ref.a.set(ref.b, node.a);
        done.b.a();
    }
}
