/*
 * Holds one template's keyed fields, such as id, sizes, urls and flags. Only height, width, title,
 * thumbUrl and videoUrl have getters.
 */
package app.network.model;

import e.c.e.b0.b;

import java.util.Objects;

public class Template {

    @b("id")
    private Integer id;
    @b("title")
    private String title;
    @b("height")
    private Integer height;
    @b("width")
    private Integer width;
    @b("zip")
    private String zip;
    @b("is_hot")
    private Boolean isHot;
    @b("video_url")
    private String videoUrl;
    @b("video_url_webm")
    private String videoUrlWebm;
    @b("thumb_url")
    private String thumbUrl;
    @b("zip_url")
    private String zipUrl;
    @b("created_at")
    private String createdAt;
    @b("has_text")
    private Integer hasText;
    @b("is_premium")
    private Integer isPremium;
    @b("is_new")
    private Boolean isNew;

    public Integer getHeight() {
        return height;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Template template = (Template) o;
        // Two Templates are equal only when they are the same object, even with matching ids.
        // Lists and sets therefore treat separately built copies as different.
        return this == template;
    }

    @Override
    public int hashCode() {
        // Hashes id alone, and a null id gives Objects.hash(null) = 31. Equal objects are the same
        // instance, so they always share a hash.
        return Objects.hash(id);
    }
}
