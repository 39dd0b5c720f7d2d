/*
 * A zero-argument function object whose b() returns the stored value cast to g0 when index is 0 or
 * 1; any other index throws a NullPointerException through throw null.
 */
import a.a.a.a.t0.b.g0;
import a.x.b.a_2;
import a.x.c.j_2;

public final class IndexedValueFunction extends j_2 implements a_2 {
    public final int index;
    public final Object value;

    @Override
    public final Object b() {
        switch (this.index) {
            case 0:
                return (g0) this.value;
            case 1:
                return (g0) this.value;
            default:
                throw null;
        }
    }

    public IndexedValueFunction(int n, Object object) {
        // function of no arguments
        super(0);
        this.index = n;
        this.value = object;
    }
}
