// Stand-in for the image loader's executors (decompiled name e.b.a.s.e_2): a = the main thread, b = the calling thread.
package e.b.a.s;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
    public static final Executor b = Runnable::run;
}
