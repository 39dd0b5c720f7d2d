/*
 * Holds the values of one format entry. Each private field is tagged through @b with a snake_case
 * key that can differ from the Java name, such as tbr on totalBitrate. The class has no
 * constructor or setters, so its fields can only be filled from outside its own code. Only five
 * String fields can be read back through getters: the note, the URL, both codecs and the
 * extension.
 */
package app.data.model;

import e.c.e.b0.b;

/**
 * Represents a single video format/quality option
 */
public class Format {
    
    @b(value = "format_id")
    private String formatId;
    
    @b(value = "format_note")
    private String formatNote;
    
    @b(value = "ext")
    private String extension;
    
    @b(value = "url")
    private String url;
    
    /**
     * Width, height, fps, sizes and bitrates use boxed Integer and Double rather than primitives,
     * so each can be null and callers must check before unboxing.
     */
    @b(value = "width")
    private Integer width;
    
    @b(value = "height")
    private Integer height;
    
    @b(value = "vcodec")
    private String videoCodec;
    
    @b(value = "acodec")
    private String audioCodec;
    
    @b(value = "fps")
    private Integer fps;
    
    @b(value = "filesize")
    private Integer fileSize;
    
    @b(value = "quality")
    private Integer quality;
    
    @b(value = "tbr")
    private Double totalBitrate;
    
    @b(value = "asr")
    private Integer asr;
    
    @b(value = "vbr")
    private Double videoBitrate;
    
    @b(value = "abr")
    private Double audioBitrate;
    
    @b(value = "format")
    private String format;
    
    @b(value = "protocol")
    private String protocol;
    
    @b(value = "container")
    private String container;

    /**
     * @return Format note (e.g., "1080p", "Premium")
     */
    public String getFormatNote() {
        return formatNote;
    }

    /**
     * @return Direct video URL
     */
    public String getUrl() {
        return url;
    }

    /**
     * @return Video codec (e.g., "avc1.4d002a")
     */
    public String getVideoCodec() {
        return videoCodec;
    }

    /**
     * @return Audio codec (e.g., "mp4a.40.2")
     */
    public String getAudioCodec() {
        return audioCodec;
    }

    /**
     * @return File extension (e.g., "mp4", "m4a")
     */
    public String getExtension() {
        return extension;
    }
}
