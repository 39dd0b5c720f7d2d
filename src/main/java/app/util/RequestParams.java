package app.util;

public class RequestParams {
    public String first;
    public String second;
    public String third;

    /**
     * Only pageId, query and type are kept; category is not stored.
     */
    public RequestParams(String pageId, String query, String type, String category) {
        this.first=pageId;
        this.second=query;
        this.third=type;
    }
}
