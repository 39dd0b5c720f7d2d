// Stand-in for the big-picture notification style (decompiled name d.i.b.j_2): b_4 is the picture, a the builder it was set on.
package d.i.b;

import android.graphics.Bitmap;

public class j_2 {
    public l a;
    public Bitmap b_4;
}
