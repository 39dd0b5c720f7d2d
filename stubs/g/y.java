// Stand-in for the HTTP interceptor (decompiled name g.y): a step of a call; a(chain) hands the request on or answers it.
package g;

public interface y {
    i0 a(a_2 chain);

    // The chain an interceptor gets; the stand-in chain is g.n0.e.g_2.
    interface a_2 {
    }
}
