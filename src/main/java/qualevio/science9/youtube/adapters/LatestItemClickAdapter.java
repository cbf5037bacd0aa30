/*
 * Fills one list row per LatestItem with the snippet's title, its publish time and its high
 * thumbnail. The constructor hands the same list to ArrayAdapter and also keeps it in latestItems,
 * so the count and lookups of super and the rows built by getView all read one list. getView hands
 * the thumbnail URL to Picasso, which fetches the image off the main thread and sets it into the
 * row's ImageView later.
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
import qualevio.science9.youtube.utils.LatestItem;

/**
 * ArrayAdapter over LatestItem rows. The same list goes to super, so getCount and getPosition
 * follow it.
 */
public class LatestItemClickAdapter extends ArrayAdapter<LatestItem> {
    /**
     * An Activity rather than a plain Context, because getView needs its getLayoutInflater.
     */
    private final Activity context;
    private List<LatestItem> latestItems;

    public LatestItemClickAdapter(Activity context, List<LatestItem> latestItems) {

        super(context, R.layout.youtube_playlist_item_click,latestItems);
        this.context = context;
        this.latestItems = latestItems;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a fresh row and ignores convertView, so nothing carries over from a
        // recycled row.
        View view = inflater.inflate(R.layout.youtube_playlist_item_click, null, true);

        final TextView txtTitle = view.findViewById(R.id.videoTitleTV);
        final TextView txtDate = view.findViewById(R.id.videoDateTV);
        final TextView txtViews = view.findViewById(R.id.videoViewsTV);
        final ImageView imageView = view.findViewById(R.id.videoIcon);

        // The title and the publish time are set as the API's raw strings, with no formatting; a
        // null snippet here throws.
        txtTitle.setText(latestItems.get(position).getSnippet().getTitle());
        txtDate.setText(latestItems.get(position).getSnippet().getPublishedAt());

        // This load has no try/catch, so an exception from the thumbnail chain or Picasso
        // propagates out of getView.
        Picasso.with(context).load(latestItems.get(position).getSnippet().getThumbnails().getHigh().getUrl()).into(imageView);

        return view;
    }
    /**
     * Returns the first index whose item equals the argument, or -1 when it is absent.
     */
    @Override
    public int getPosition(LatestItem item) {
        return super.getPosition(item);
    }
}
