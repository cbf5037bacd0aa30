/*
 * Gson fills id and snippet from the JSON. writeToParcel writes the whole object back as one JSON
 * string and CREATOR parses it again, so the nested snippet, thumbnails and resourceId survive the
 * round trip.
 */
package qualevio.science9.youtube.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A playlist, or an item of a playlist: its id and snippet. Parcelable so that a whole playlist can
 * travel in an Intent; it is parcelled as the JSON it was read from.
 */
public class Item implements Parcelable {
    /**
     * Static, so Gson skips it when writing the object, as it skips CREATOR.
     */
    private static final Gson GSON = new Gson();

    private String id;
    private Snippet snippet;

    public String getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GSON.toJson(this));
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return GSON.fromJson(source.readString(), Item.class);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
