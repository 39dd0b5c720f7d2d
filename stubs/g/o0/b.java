// Stand-in for the HTTP logging interceptor (decompiled name g.o0.b): logs each request and answer when b_4 (level) is above 0.
package g.o0;

import android.util.Log;
import g.e0;
import g.i0;
import g.n0.e.g_2;
import g.y;

public class b implements y {
    public int b_4;

    @Override
    public i0 a(y.a_2 chain) {
        e0 request = ((g_2) chain).f;
        if (b_4 > 0) {
            Log.d("HTTP", "--> " + request.c + " " + request.b_4);
        }
        long start = System.nanoTime();
        i0 response = ((g_2) chain).d(request);
        if (b_4 > 0) {
            Log.d("HTTP", "<-- " + response.d + " " + response.url + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        }
        return response;
    }
}
