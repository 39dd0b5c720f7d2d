package app.util;

public class KeyValue {
    public String first;
    public String second;

    /**
     * Only key and value are stored; extension, videoCodec and audioCodec are not kept.
     */
    public KeyValue(String key, String extension, String videoCodec, String audioCodec, String value) {
        this.first = key;
        this.second = value;
    }
}
