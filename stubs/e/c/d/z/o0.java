// Stand-in for the push token store (decompiled name e.c.d.z.o0): plain; there is no push server, so it holds no token.
package e.c.d.z;

public class o0 {
}
