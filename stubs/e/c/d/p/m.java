// Stand-in for a database query (decompiled name e.c.d.p.m): a is the repo, b the path; a(listener) reads the value once and tells the listener on the main thread, after any earlier queued writes.
package e.c.d.p;

import e.c.d.p.s.k_2;

public class m {
    public final e.c.d.p.s.m a;
    public final k_2 b;

    m(e.c.d.p.s.m repo, k_2 path) {
        a = repo;
        b = path;
    }

    public void a(o listener) {
        // The read is posted after any earlier queued writes, so it sees them.
        a.o(() -> {
            Object value;
            try {
                value = a.get(b);
            } catch (d_2 e) {
                listener.onCancelled(e);
                return;
            }
            e.c.d.p.u.b key = b.D();
            listener.onDataChange(new c(key == null ? null : key.d, value));
        });
    }
}
