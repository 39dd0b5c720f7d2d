package app.util;

public class RequestParams {
    public String first;
    public String second;
    public String third;

    /**
     * Only name, path and type are kept; category is not stored.
     */
    public RequestParams(String name, String path, String type, String category) {
        this.first=name;
        this.second=path;
        this.third=type;
    }
}
