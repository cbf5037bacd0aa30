/*
 * Gson target for one search result; here id is an object holding videoId, not a plain string as
 * in Item.
 */
package qualevio.science9.youtube.utils;

/**
 * One search result: the video's id and snippet.
 */
public class LatestItem {
    private ResourceId id;
    private Snippet snippet;

    public ResourceId getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }
}
