/*
 * Holds a typeface source, either a font resource id or an asset path, applies it to TextViews and
 * gives value equality on those two fields. Asset typefaces are loaded once per path and then
 * shared through the static TypefaceCache.cache map, so every container with the same path reuses
 * one Typeface.
 */
package app.ui.utils;

import a.x.c.i_2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import d.i.c.b.j_2;

import java.util.HashMap;

/**
 * Model containing custom typeface data, facilitates:
 * - setting typefaces on TextViews
 * - comparing two typefaces
 */
public final class TypefaceContainer {

    /**
     * Nothing changes when the view has no context or the container has neither a path nor a
     * resource. A nonzero resource wins over any path. When no typeface results, the view keeps
     * its current one.
     */
    public final void applyTypeface(TextView textView) {
        if (textView.getContext() != null) {
            Typeface typeface = null;
            if (this.typeFaceUrl != null || this.typeFaceResource != 0) {
                if (this.typeFaceResource != 0) {
                    typeface = j_2.b(textView.getContext(), this.typeFaceResource);
                } else {
                    Context context = textView.getContext();
                    i_2.b(context, "textView.context");
                    String path = this.typeFaceUrl;
                    // Only an empty path can reach this check, since a null path with resource 0
                    // was filtered out above. It logs a warning and sets nothing.
                    if (path == null || path.length() == 0) {
                        Log.w(TypefaceCache.TAG, "Empty typeface path provided!", null);
                    } else {
                        // load from assets once, then serve from the shared cache
                        HashMap<String, Typeface> cache = TypefaceCache.cache;
                        typeface = cache.get(path);
                        if (typeface == null) {
                            typeface = Typeface.createFromAsset(context.getAssets(), path);
                            i_2.b(typeface, "newTypeface");
                            cache.put(path, typeface);
                        }
                    }
                }

                if (typeface != null) {
                    textView.setTypeface(typeface);
                }
            }
        }
    }

    public TypefaceContainer() {
        // The no-source container has both fields empty, so applyTypeface does nothing with it.
        this(null, 0);
    }

    public TypefaceContainer(String typeFaceUrl, int typeFaceResource) {
        this.typeFaceUrl = typeFaceUrl;
        this.typeFaceResource = typeFaceResource;
    }


    public String typeFaceUrl;
    public int typeFaceResource;

    @Override
    public String toString() {
        return "TypefaceContainer(typeFaceUrl=" + this.typeFaceUrl + ", typeFaceResource=" + this.typeFaceResource + ")";
    }

    @Override
    public int hashCode() {
        String url = this.typeFaceUrl;
        int urlHash;
        if (url != null) {
            urlHash = url.hashCode();
        } else {
            urlHash = 0;
        }

        // Example: a null path and resource 5 give 0 * 31 + 5 = 5.
        return urlHash * 31 + this.typeFaceResource;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TypefaceContainer) {
                TypefaceContainer other = (TypefaceContainer) o;
                if (i_2.a(this.typeFaceUrl, other.typeFaceUrl) && this.typeFaceResource == other.typeFaceResource) {
                    return true;
                }
            }
            return false;
        } else return true;
    }



}
