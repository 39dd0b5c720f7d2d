/*
 * Gathers per-video fields alongside nested lists of Format and Thumbnail objects. It also carries
 * format-level fields that reuse the same @b keys as Format, such as format_id, vcodec, acodec,
 * ext, width and height. Only the formats, the thumbnails and the title are exposed through
 * getters. Every other field is private with no accessor, and the class has no constructor or
 * setters.
 */
package app.data.model;

import e.c.e.b0.b;

import java.util.List;

/**
 * Model for the video metadata JSON (youtube-dl info fields).
 * Contains video metadata including formats, thumbnails, and stats
 */
public class VideoInfo {
    
    @b(value = "id")
    private String videoId;
    
    @b(value = "title")
    private String title;
    
    @b(value = "fulltitle")
    private String fullTitle;
    
    @b(value = "display_id")
    private String displayId;
    
    @b(value = "thumbnail")
    private String thumbnail;
    
    @b(value = "description")
    private String description;
    
    @b(value = "upload_date")
    private String uploadDate;
    
    @b(value = "uploader")
    private String uploader;
    
    @b(value = "uploader_id")
    private String uploaderId;
    
    @b(value = "uploader_url")
    private String uploaderUrl;
    
    @b(value = "channel_id")
    private String channelId;
    
    @b(value = "channel_url")
    private String channelUrl;
    
    @b(value = "duration")
    private Integer duration;
    
    @b(value = "view_count")
    private Integer viewCount;
    
    /**
     * averageRating, isLive, playlist, playlistIndex, requestedSubtitles, resolution and
     * stretchedRatio are typed Object, so whatever value lands in them must be checked with
     * instanceof before use.
     */
    @b(value = "average_rating")
    private Object averageRating;
    
    @b(value = "age_limit")
    private Integer ageLimit;
    
    @b(value = "webpage_url")
    private String webpageUrl;
    
    /**
     * The explicit = null on the list fields matches Java's default for object fields, so a list
     * that is never filled in stays null rather than empty.
     */
    @b(value = "categories")
    private List<String> categories = null;
    
    @b(value = "tags")
    private List<String> tags = null;
    
    @b(value = "is_live")
    private Object isLive;
    
    @b(value = "like_count")
    private Integer likeCount;
    
    @b(value = "channel")
    private String channel;
    
    @b(value = "extractor")
    private String extractor;
    
    @b(value = "webpage_url_basename")
    private String webpageUrlBasename;
    
    @b(value = "extractor_key")
    private String extractorKey;
    
    @b(value = "playlist")
    private Object playlist;
    
    @b(value = "playlist_index")
    private Object playlistIndex;
    
    @b(value = "thumbnails")
    private List<Thumbnail> thumbnails = null;
    
    @b(value = "formats")
    private List<Format> formats = null;
    
    /**
     * Unlike formats, requestedFormats is declared List<?>, so its elements have no declared type
     * and come back only as Object.
     */
    @b(value = "requested_formats")
    private List<?> requestedFormats = null;
    
    @b(value = "requested_subtitles")
    private Object requestedSubtitles;
    
    @b(value = "format")
    private String format;
    
    @b(value = "format_id")
    private String formatId;
    
    @b(value = "width")
    private Integer width;
    
    @b(value = "height")
    private Integer height;
    
    @b(value = "resolution")
    private Object resolution;
    
    @b(value = "fps")
    private Integer fps;
    
    @b(value = "vcodec")
    private String videoCodec;
    
    @b(value = "vbr")
    private Double videoBitrate;
    
    @b(value = "stretched_ratio")
    private Object stretchedRatio;
    
    @b(value = "acodec")
    private String audioCodec;
    
    @b(value = "abr")
    private Double audioBitrate;
    
    @b(value = "ext")
    private String extension;
    
    @b(value = "_filename")
    private String filename;

    /**
     * @return List of available video formats
     */
    public List<Format> getFormats() {
        // Returns the stored list reference itself, so the result may be null, and any change a
        // caller makes to the list shows up in this object.
        return formats;
    }

    /**
     * @return List of thumbnail options in various resolutions
     */
    public List<Thumbnail> getThumbnails() {
        return thumbnails;
    }

    /**
     * @return Video title
     */
    public String getTitle() {
        return title;
    }

}
