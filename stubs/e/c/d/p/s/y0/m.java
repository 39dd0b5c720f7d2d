// Stand-in for a write's completion (decompiled name e.c.d.p.s.y0.m): a() completes the task of its source.
package e.c.d.p.s.y0;

import e.c.b.c.l.j_2;

public class m {
    private final j_2<?> source;

    public m(j_2<?> source) {
        this.source = source;
    }

    public void a() {
        // Completes the task with a null result.
        source.a.set(null);
    }
}
