/*
 * Gson target for a search answer; getItems returns null when items is absent.
 */
package qualevio.science9.youtube.utils;

import java.util.List;

/**
 * A channel's videos, as the search request of the YouTube Data API v3 answers.
 */
public class LatestVideos {
    private List<LatestItem> items;

    public List<LatestItem> getItems() {
        return items;
    }
}
