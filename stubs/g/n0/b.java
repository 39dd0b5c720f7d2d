// Stand-in for the HTTP helper (decompiled name g.n0.b): b(...) checks a timeout and gives it in milliseconds.
package g.n0;

import java.util.concurrent.TimeUnit;

public class b {
    public static int b(String name, long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE || (duration > 0 && millis == 0)) {
            throw new IllegalArgumentException(name + " out of range: " + duration + " " + unit);
        }
        return (int) millis;
    }
}
