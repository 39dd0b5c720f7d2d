// Stand-in for the database value listener (decompiled name e.c.d.p.o): onDataChange gets the value read, onCancelled the reason a read failed.
package e.c.d.p;

public interface o {
    void onDataChange(c snapshot);

    void onCancelled(d_2 error);
}
