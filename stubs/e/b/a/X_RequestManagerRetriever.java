// Stand-in for the image loader's manager source (unnamed in the code): c(context) gives a request manager for it.
package e.b.a;

import android.content.Context;

public class X_RequestManagerRetriever {
    public i_2 c(Context context) {
        // A fresh manager per call, where the library reuses one.
        return new i_2(context);
    }
}
