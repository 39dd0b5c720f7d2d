// Stand-in for the REST client (decompiled name j.v): b(service) makes a proxy that turns each annotated method into an HTTP call.
package j;

import android.os.Handler;
import android.os.Looper;
import g.e0;
import g.h0;
import g.i0;
import g.j0;
import g.w;
import g.x;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.HttpUrl;

// A call reads the j.b0 annotations, builds the request against the base URL, runs it through the g.b0 client on a
// worker thread and gives the answer to the callback on the main thread. A j.u holds a 2xx body converted by the first
// converter that takes the type (a g.j0 type gets the raw body), or else the error body; no answer goes to the failure.
public class v {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "rest-call");
        thread.setDaemon(true);
        return thread;
    });
    private final String baseUrl;
    private final g.b0 client;
    private final List<X_ConverterFactory> converters;

    v(b builder) {
        baseUrl = builder.baseUrl;
        client = builder.client;
        converters = new ArrayList<>(builder.d);
    }

    public <T> T b(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(request(method, args), method)));
    }

    private d_2<Object> call(e0 request, Method method) {
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new d_2<Object>() {
            @Override
            public void j(f_2<Object> callback) {
                d_2<Object> call = this;
                // Each j() call sends the request again, unlike a Retrofit Call, which throws
                // IllegalStateException when it is enqueued a second time.
                WORKERS.execute(() -> {
                    Runnable answer;
                    try {
                        u<Object> response = response(client.execute(request), type);
                        answer = () -> callback.b(call, response);
                    } catch (Throwable t) {
                        Throwable cause = t instanceof UncheckedIOException ? t.getCause() : t;
                        answer = () -> callback.a(call, cause);
                    }
                    new Handler(Looper.getMainLooper()).post(answer);
                });
            }
        };
    }

    private u<Object> response(i0 raw, Type type) throws IOException {
        if (raw.d < 200 || raw.d >= 300) {
            return new u<>(raw, null, raw.body);
        }
        if (type == j0.class) {
            return new u<>(raw, raw.body, null);
        }
        if (raw.d == 204 || raw.d == 205) {
            return new u<>(raw, null, null);
        }
        for (X_ConverterFactory converter : converters) {
            if (converter.takes(type)) {
                return new u<>(raw, converter.convert(raw.body.f(), type), null);
            }
        }
        // In this stub, a type that no converter takes reaches the callback's failure method,
        // whereas Retrofit throws IllegalArgumentException when the service method is first
        // called.
        throw new IllegalStateException("No converter for " + type);
    }

    private e0 request(Method method, Object[] args) {
        j.b0.f_2 get = method.getAnnotation(j.b0.f_2.class);
        j.b0.o post = method.getAnnotation(j.b0.o.class);
        // A method with neither GET nor POST fails with a NullPointerException on the next line,
        // whereas Retrofit throws IllegalArgumentException asking for an HTTP method annotation.
        String httpMethod = get != null ? "GET" : "POST";
        String path = get != null ? get.value() : post.value();
        w.a_2 headers = new w.a_2();
        j.b0.k_2 fixed = method.getAnnotation(j.b0.k_2.class);
        for (String line : fixed != null ? fixed.value() : new String[0]) {
            int colon = line.indexOf(':');
            headers.a(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
        StringBuilder form = method.isAnnotationPresent(j.b0.e_2.class) ? new StringBuilder() : null;
        List<String[]> query = new ArrayList<>();
        Annotation[][] params = method.getParameterAnnotations();
        for (int i = 0; i < params.length; i++) {
            for (Annotation a : params[i]) {
                if (a instanceof j.b0.y) {
                    path = String.valueOf(args[i]);
                } else if (a instanceof j.b0.t && args[i] != null) {
                    query.add(new String[] {((j.b0.t) a).value(), String.valueOf(args[i])});
                } else if (a instanceof j.b0.c_2 && args[i] != null) {
                    form.append(form.length() > 0 ? "&" : "")
                            .append(URLEncoder.encode(((j.b0.c_2) a).value(), StandardCharsets.UTF_8)).append('=')
                            .append(URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8));
                }
            }
        }
        HttpUrl resolved = HttpUrl.get(baseUrl).resolve(path);
        if (resolved == null) {
            throw new IllegalArgumentException("Malformed URL: " + baseUrl + " + " + path);
        }
        HttpUrl.Builder url = resolved.newBuilder();
        for (String[] pair : query) {
            url.addQueryParameter(pair[0], pair[1]);
        }
        h0 body = form != null ? new h0("application/x-www-form-urlencoded", form.toString().getBytes(StandardCharsets.UTF_8))
                : get == null ? new h0(null, new byte[0]) : null;
        return new e0(new x(url.build().toString()), httpMethod, headers.c(), body, Collections.emptyMap());
    }

    public static class b {
        public final List<X_ConverterFactory> d = new ArrayList<>();
        private String baseUrl;
        private g.b0 client;

        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b c(g.b0 client) {
            this.client = client;
            return this;
        }

        /**
         * No base URL or client is checked here, whereas Retrofit's builder throws without a base
         * URL, rejects one not ending in "/", and makes its own client when none is set.
         */
        public v b() {
            return new v(this);
        }
    }
}
