package app.util;

public class KeyValue {
    public String first;
    public String second;

    /**
     * Only key and value are stored; email, error_msg and lastIndex are not kept.
     */
    public KeyValue(String key, String email, String error_msg, String lastIndex,String value) {
        this.first = key;
        this.second = value;
    }
}
