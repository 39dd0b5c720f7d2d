// Stand-in for the HTTP client (decompiled name g.b0): runs the builder's interceptors in order, then sends the request through OkHttp with the builder's timeouts.
package g;

import g.n0.e.g_2;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

// The system property app.sites (e.g. http://127.0.0.1:8089), when set, takes the place of scheme, host and port
// of every request; path and query are kept.
public class b0 {
    public final List<y> interceptors;
    private final OkHttpClient http;

    public b0(a_2 builder) {
        interceptors = new ArrayList<>(builder.c);
        http = new OkHttpClient.Builder()
                .readTimeout(builder.r, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.s_2, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.s_2, TimeUnit.MILLISECONDS)
                .build();
    }

    // Runs the whole chain on the calling thread; a transport failure comes out as UncheckedIOException.
    public i0 execute(e0 request) {
        return new g_2(this, 0, request).d(request);
    }

    // The last step of the chain: sends the request and reads the whole answer.
    public i0 send(e0 request) {
        HttpUrl url = HttpUrl.get(request.b_4.toString());
        String sites = System.getProperty("app.sites");
        if (sites != null && !sites.isEmpty()) {
            url = HttpUrl.get(sites).newBuilder().encodedPath(url.encodedPath()).encodedQuery(url.encodedQuery()).build();
        }
        Request.Builder out = new Request.Builder().url(url);
        for (String[] header : request.d.pairs) {
            out.addHeader(header[0], header[1]);
        }
        h0 body = request.e_4;
        out.method(request.c, body == null ? null
                : RequestBody.create(body.bytes, body.contentType == null ? null : MediaType.parse(body.contentType)));
        // The whole body is read and the response closed, so i0 gets bytes rather than a stream.
        try (Response response = http.newCall(out.build()).execute()) {
            return new i0(response.code(), url.toString(), new j0(response.body().bytes(), response.body().contentType()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class a_2 {
        public final List<y> c = new ArrayList<>();
        public int r = 10000;
        public int s_2 = 10000;
    }
}
