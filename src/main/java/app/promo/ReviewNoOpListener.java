/*
 * Shared stateless listener attached to review flows, ignoring whatever result arrives.
 */
package app.promo;

import e.c.b.e.a.g.r;

public final class ReviewNoOpListener implements e.c.b.e.a.g.a_2 {
    public static final ReviewNoOpListener instance = new ReviewNoOpListener();

    @Override
    public final void a(r result) {

    }

}
