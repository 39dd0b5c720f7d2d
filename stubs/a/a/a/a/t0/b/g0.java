// Stand-in for a Kotlin reflection descriptor type (decompiled name a.a.a.a.t0.b.g0): only a cast target, so it has no members.
package a.a.a.a.t0.b;

public interface g0 {
}
