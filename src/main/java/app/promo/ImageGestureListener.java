package app.promo;

/**
 * Gesture callbacks of a TouchImageView; the slider's pages declare none.
 */
public interface ImageGestureListener {
}
