package app.data.model;

import e.c.e.b0.b;

/**
 * Represents a video thumbnail at various resolutions
 */
public class Thumbnail {
    
    @b(value = "id")
    private String thumbnailId;
    
    @b(value = "url")
    private String url;
    
    @b(value = "width")
    private Integer width;
    
    @b(value = "height")
    private Integer height;
    
    @b(value = "resolution")
    private String resolution;

    /**
     * @return Thumbnail image URL
     */
    public String getUrl() {
        return url;
    }

    /**
     * @return Thumbnail width in pixels
     */
    public Integer getWidth() {
        // Boxed Integer, so it may be null. Unboxing it for arithmetic or comparison throws
        // NullPointerException.
        return width;
    }
}
