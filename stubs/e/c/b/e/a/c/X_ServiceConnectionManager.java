// Stand-in for the review service binding (unnamed in the code; type of e.c.b.e.a.e.j_2.b): plain; b would run a task on the bound store service, and no such service exists here.
package e.c.b.e.a.c;

public interface X_ServiceConnectionManager {
    void b(e.c.b.e.a.e.h_2 task, e.c.b.e.a.g.n<?> source);
}
