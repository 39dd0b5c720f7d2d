// Stand-in for a task (unnamed in the code; FirebaseMessaging.m, e.c.b.c.l.j_2.a): set gives its result; e adds a success listener, called at once if it already succeeded, else when it does; q(topic) is the topic subscription that follows, which succeeds here.
package e.c.b.c.l;

import java.util.ArrayList;
import java.util.List;

public class X_Task<T> {
    private final List<f_2<? super T>> waiting = new ArrayList<>();
    private boolean done;
    private T result;

    public X_Task<T> e(f_2<? super T> listener) {
        synchronized (this) {
            if (!done) {
                waiting.add(listener);
                return this;
            }
        }
        // An already finished task runs the listener at once on the caller's thread.
        listener.a(result);
        return this;
    }

    public X_Task<Void> q(e.c.d.z.r subscription) {
        X_Task<Void> next = new X_Task<>();
        // The topic subscription is ignored, and next succeeds once this task does.
        e(value -> next.set(null));
        return next;
    }

    public void set(T value) {
        List<f_2<? super T>> now;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            result = value;
            now = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (f_2<? super T> listener : now) {
            listener.a(value);
        }
    }
}
