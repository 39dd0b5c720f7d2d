/*
 * Plain data holder for a URL and a timestamp, both kept as strings, readable and writable through
 * getters and setters.
 */
package youtube.shorts.model;

import androidx.annotation.Keep;

@Keep
public class FailUrl {
    private String fail_url;

    private String timeStamp;

    public String getFail_url() {
        return fail_url;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setFail_url(String fail_url) {
        this.fail_url = fail_url;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
