// Stand-in for an ad load error (decompiled name e.c.b.c.a.m): plain; every load fails with it, since there is no ad service on this machine; post hands one to a failure callback on the main thread.
package e.c.b.c.a;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class m extends a_2 {
    public m() {
        super("no ad service on this machine");
    }

    public static void post(Consumer<m> failureCallback) {
        new Handler(Looper.getMainLooper()).post(() -> failureCallback.accept(new m()));
    }
}
