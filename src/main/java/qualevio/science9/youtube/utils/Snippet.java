/*
 * Gson fills the fields by name from a snippet object, and any field the JSON lacks stays null.
 * Callers chaining getThumbnails().getHigh().getUrl() therefore need all three levels present.
 * Only the high thumbnail size is read.
 */
package qualevio.science9.youtube.utils;

/**
 * The "snippet" part of a playlist, playlist item or search result of the YouTube Data API v3.
 */
public class Snippet {
    private String title;
    private String publishedAt;
    private Thumbnails thumbnails;
    private ResourceId resourceId;

    public String getTitle() {
        return title;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    /**
     * The video a playlist item stands for.
     */
    public ResourceId getResourceId() {
        return resourceId;
    }

    public static class Thumbnails {
        private Thumbnail high;

        public Thumbnail getHigh() {
            return high;
        }
    }

    public static class Thumbnail {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
