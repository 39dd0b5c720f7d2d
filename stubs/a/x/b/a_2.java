// Stand-in for the Kotlin no-argument function type (decompiled name a.x.b.a_2): b() invokes it.
package a.x.b;

public interface a_2 {
    Object b();
}
