// Stand-in for the review task (decompiled name e.c.b.e.a.g.r): f sets the result, e the failure; a adds a completion listener, always called on the main thread; d succeeded, c result, b failure.
package e.c.b.e.a.g;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class r<T> {
    private final List<a_2> waiting = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    public synchronized boolean d() {
        return done && error == null;
    }

    public synchronized T c() {
        if (error != null) {
            throw new IllegalStateException(error);
        }
        return result;
    }

    public synchronized Exception b() {
        return error;
    }

    public void e(Exception failure) {
        finish(null, failure);
    }

    public void f(T value) {
        finish(value, null);
    }

    public r<T> a(a_2 listener) {
        synchronized (this) {
            if (!done) {
                waiting.add(listener);
                return this;
            }
        }
        tell(listener);
        return this;
    }

    private void finish(T value, Exception failure) {
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            error = failure;
        }
        for (a_2 listener : waiting) {
            tell(listener);
        }
        waiting.clear();
    }

    private void tell(a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }
}
