/*
 * Gson target for a playlists answer; its Items are the Parcelable playlists.
 */
package qualevio.science9.youtube.utils;

import java.util.List;

/**
 * A channel's playlists, as the playlists request of the YouTube Data API v3 answers.
 */
public class YoutubePlaylist {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
