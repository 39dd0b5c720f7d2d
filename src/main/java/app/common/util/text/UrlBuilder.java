/*
 * Joins a prefix and a link by plain concatenation, with no encoding.
 */
package app.common.util.text;

public class UrlBuilder {
    /**
     * The prefix followed by the link as it was copied, as HomeFragment builds the info query.
     */
    public static String build(String prefix, String url) {
        return prefix + url;
    }
}
