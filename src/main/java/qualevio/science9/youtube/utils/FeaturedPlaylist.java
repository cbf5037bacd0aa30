/*
 * Gson target for a playlistItems answer; items stays null when the JSON has no items field.
 */
package qualevio.science9.youtube.utils;

import java.util.ArrayList;

/**
 * The videos of one playlist, as the playlistItems request of the YouTube Data API v3 answers.
 */
public class FeaturedPlaylist {
    private ArrayList<Item> items;

    public ArrayList<Item> getItems() {
        return items;
    }
}
