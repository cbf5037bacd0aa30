/*
 * ArrayAdapter that renders Item entries in a list widget, filling each row with the title, the
 * raw publish timestamp and the high-resolution thumbnail. The same list goes to the superclass
 * and to a field, so ArrayAdapter's count and getPosition see the same items that getView reads.
 */
package qualevio.science9.youtube.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import qualevio.science9.R;
import qualevio.science9.youtube.utils.Item;

public class YoutubePlaylistItemClickAdapter extends ArrayAdapter<Item> {
    private final Activity context;
    private List<Item> featuredPlaylist;

    public YoutubePlaylistItemClickAdapter(Activity context, List<Item> featuredPlaylist) {

        super(context, R.layout.youtube_playlist_item_click,featuredPlaylist);
        this.context = context;
        this.featuredPlaylist = featuredPlaylist;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and convertView is not used, so nothing from an
        // earlier row carries over.
        View view = inflater.inflate(R.layout.youtube_playlist_item_click, null, true);

        final TextView txtTitle = view.findViewById(R.id.videoTitleTV);
        final TextView txtDate = view.findViewById(R.id.videoDateTV);
        final TextView txtViews = view.findViewById(R.id.videoViewsTV);
        final ImageView imageView = view.findViewById(R.id.videoIcon);

        txtTitle.setText(featuredPlaylist.get(position).getSnippet().getTitle());
        txtDate.setText(featuredPlaylist.get(position).getSnippet().getPublishedAt());
        // A failure while building the thumbnail request is printed and swallowed, so the row
        // keeps its text and shows no image.
        try {
            Picasso.with(context).load(featuredPlaylist.get(position).getSnippet().getThumbnails().getHigh().getUrl()).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
    @Override
    public int getPosition(Item item) {
        return super.getPosition(item);
    }
}
