/*
 * Tells whether a context's current resource configuration lays out right to left. A null context
 * leads to throw null, a NullPointerException, unless i_2.f throws first.
 */
package app.ui.utils;

import a.x.c.i_2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

public final class RtlUtils {

    public static final boolean isRtl(Context ctx) {
        if (ctx == null) {
            i_2.f("ctx");
            throw null;
        }

        Resources resources = ctx.getResources();
        i_2.b(resources, "ctx.resources");
        Configuration configuration = resources.getConfiguration();
        i_2.b(configuration, "ctx.resources.configuration");
        if (configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return true;
        }

        return false;
    }
}
