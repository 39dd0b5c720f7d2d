// Stand-in for the image request (decompiled name e.b.a.h_2): loads a URL or file path into a bitmap off the main thread and delivers it.
package e.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import e.b.a.m.a_2;
import e.b.a.m.s.r;
import e.b.a.q.X_BaseRequestOptions;
import e.b.a.q.f_2;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The model (http(s) URL or file path) is loaded on a worker thread: an image with BitmapFactory, a video (.mp4 .3gp
// .webm .mkv) as a frame from MediaMetadataRetriever. Then the listeners are told and the bitmap (or, on failure, the
// placeholder) goes to the ImageView or target.
public class h_2 extends X_BaseRequestOptions {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "image-load");
        thread.setDaemon(true);
        return thread;
    });
    private final Context context;
    private String model;
    private f_2 listener;

    h_2(Context context, int placeholder) {
        this.context = context;
        this.placeholder = placeholder;
    }

    public h_2 E(f_2 listener) {
        this.listener = listener;
        return this;
    }

    public h_2 F(String model) {
        this.model = model;
        return this;
    }

    /**
     * Unlike the library, this neither checks for the main thread nor clears an earlier request on
     * the same view, so a slower older load can overwrite a newer image; the bitmap is also not
     * scaled to the view.
     */
    public void D(ImageView view) {
        String source = model;
        int fallback = placeholder;
        LOADER.execute(() -> {
            Object result = load(source);
            e.b.a.s.e_2.a.execute(() -> {
                if (result instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) result);
                } else if (fallback != 0) {
                    view.setImageResource(fallback);
                }
            });
        });
    }

    /**
     * Each call decodes afresh on the loader pool, with no memory or disk cache as in the library,
     * so a data source is only ever REMOTE or LOCAL.
     */
    public void C(e.b.a.q.k.h_2 target, f_2 targetListener, X_BaseRequestOptions options, Executor executor) {
        String source = model;
        f_2 first = listener;
        LOADER.execute(() -> {
            Object result = load(source);
            executor.execute(() -> {
                boolean handled = false;
                for (f_2 each : new f_2[] {first, targetListener}) {
                    if (each != null) {
                        handled |= result instanceof Bitmap
                                ? each.g(result, source, target, isRemote(source) ? a_2.REMOTE : a_2.LOCAL, true)
                                : each.e((r) result, source, target, true);
                    }
                }
                if (handled) {
                    return;
                }
                if (result instanceof Bitmap) {
                    target.b(result, null);
                } else {
                    Drawable drawable = options.placeholder != 0 ? context.getDrawable(options.placeholder) : null;
                    target.onLoadFailed(drawable);
                }
            });
        });
    }

    private static boolean isRemote(String model) {
        return model.startsWith("http://") || model.startsWith("https://");
    }

    // Returns the decoded Bitmap, or an r telling why there is none.
    private static Object load(String model) {
        try {
            if (model == null) {
                return new r("No model to load", null);
            }
            boolean remote = isRemote(model);
            Bitmap bitmap;
            if (model.toLowerCase(Locale.ROOT).replaceAll("[?#].*", "").matches(".*\\.(mp4|3gp|webm|mkv)")) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    if (remote) {
                        retriever.setDataSource(model, new HashMap<>());
                    } else {
                        retriever.setDataSource(model);
                    }
                    bitmap = retriever.getFrameAtTime();
                } finally {
                    retriever.release();
                }
            } else if (remote) {
                try (InputStream in = new URL(model).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(model);
            }
            return bitmap != null ? bitmap : new r("Could not decode " + model, null);
        } catch (Exception | LinkageError e) {
            return new r("Failed to load " + model, e);
        }
    }
}
