// Stand-in for a database reference (decompiled name e.c.d.p.f_2): b(path) is the child reference at that relative path.
package e.c.d.p;

import e.c.d.p.s.k_2;

public class f_2 extends m {
    public f_2(e.c.d.p.s.m repo, k_2 path) {
        super(repo, path);
    }

    public f_2 b(String path) {
        // The path text is not validated here.
        return new f_2(a, new k_2(b + "/" + path));
    }
}
