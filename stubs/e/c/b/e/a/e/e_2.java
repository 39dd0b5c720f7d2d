// Stand-in for the review flow result receiver (decompiled name e.c.b.e.a.e.e_2): a result ends the flow's task.
package e.c.b.e.a.e;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import e.c.b.e.a.g.n;

public class e_2 extends ResultReceiver {
    private final n<?> source;

    public e_2(Handler handler, n<?> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Any result code completes the task successfully with null.
        source.a.f(null);
    }
}
