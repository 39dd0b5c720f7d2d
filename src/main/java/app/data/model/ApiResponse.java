package app.data.model;

import e.c.e.b0.b;

/**
 * Wrapper model for API responses
 * Contains status, message, and video data
 */
public class ApiResponse {
    
    @b(value = "status")
    private Integer status;
    
    @b(value = "msg")
    private String message;
    
    @b(value = "data")
    private VideoInfo data;

    /**
     * @return Video information object
     */
    public VideoInfo getData() {
        return data;
    }

    /**
     * @return Response status code
     */
    public Integer getStatus() {
        // Integer, so it can be null. Comparing it with == against an int unboxes it and throws on
        // null.
        return status;
    }
}
