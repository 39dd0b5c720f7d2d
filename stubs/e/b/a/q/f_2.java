// Stand-in for the image request listener (decompiled name e.b.a.q.f_2): e = load failed, g = bitmap ready; true means handled (the target is skipped).
package e.b.a.q;

import e.b.a.m.a_2;
import e.b.a.m.s.r;
import e.b.a.q.k.h_2;

public interface f_2 {
    boolean e(r exception, Object model, h_2 target, boolean isFirstResource);

    boolean g(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource);
}
