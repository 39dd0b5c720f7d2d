// Stand-in for the banner view base (decompiled name e.c.b.c.a.k_2): plain; there is no ad service on this machine, so a load (a.d) ends in the listener's failure callback on the main thread and the view stays empty.
package e.c.b.c.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public final Client a = new Client();
    private c_2 listener;
    private g_2 adSize;
    private String adUnitId;

    public k_2(Context context) {
        super(context);
    }

    public k_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void setAdSize(g_2 adSize) {
        // Replaceable here, where the library throws IllegalStateException on a second set.
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        // Likewise replaceable; the library allows one unit id.
        this.adUnitId = adUnitId;
    }

    public final class Client {
        public void d(e.c.b.c.h.a.xs request) {
            if (adSize == null || adUnitId == null) {
                throw new IllegalStateException("The ad size and ad unit id must be set before loading");
            }
            c_2 l = listener;
            if (l != null) {
                m.post(l::e);
            }
        }
    }
}
