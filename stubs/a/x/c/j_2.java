// Stand-in for the Kotlin lambda base (decompiled name a.x.c.j_2): takes the function's arity, which nothing reads.
package a.x.c;

public abstract class j_2 {
    public j_2(int arity) {
    }
}
