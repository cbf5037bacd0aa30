/*
 * Holds the API keys and builds the playlistItems URL by plain string joining.
 */
package qualevio.science9.youtube.utils;

/**
 * Keys and request URLs of the YouTube Data API.
 */
public class LinkConfig {
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String API_KEY_ANDROID = "YOUR_ANDROID_API_KEY";

    /**
     * The playlistItems request for the snippets of up to maxResults videos of a playlist.
     */
    public static String getYoutubeSearchUrlForFeatured(String maxResults, String playlistId) {
        // The arguments go in unencoded: maxResults "20" and playlistId "PLx" give
        // ...playlistItems?part=snippet&maxResults=20&playlistId=PLx&key= followed by API_KEY.
        return "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=" + maxResults
                + "&playlistId=" + playlistId + "&key=" + API_KEY;
    }
}
