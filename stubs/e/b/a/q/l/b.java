// Stand-in for the image transition (decompiled name e.b.a.q.l.b): none is applied; targets get null.
package e.b.a.q.l;

public interface b {
}
