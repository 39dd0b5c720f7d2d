// Stand-in for the linear layout manager: rows run top to bottom in one column (the code only asks for VERTICAL, not reversed).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    public int r;
    int spans = 1;

    /**
     * reverseLayout is ignored here, unlike AndroidX.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        r = orientation;
    }
}
