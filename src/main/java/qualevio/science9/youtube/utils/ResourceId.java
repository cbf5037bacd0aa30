/*
 * Gson target holding just the video id; it is null when the JSON lacks videoId.
 */
package qualevio.science9.youtube.utils;

/**
 * Names a video: a playlist item's snippet.resourceId, or a search result's id.
 */
public class ResourceId {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
