package qualevio.science9.youtube.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import qualevio.science9.R;
import qualevio.science9.youtube.PlaylistPlayerActivity;
import qualevio.science9.youtube.utils.FeaturedPlaylist;
import qualevio.science9.youtube.utils.Item;

import timber.log.Timber;

/**
 * RecyclerView adapter over one FeaturedPlaylist. Every callback reads featuredPlaylist.getItems()
 * at call time, so after replacing the field or changing the list, notify the adapter.
 */
public class ActualPlaylistCustomListAdapter extends RecyclerView.Adapter<ActualPlaylistCustomListAdapter.ViewHolder> {
    private final Activity context;
    public FeaturedPlaylist featuredPlaylist;

    public ActualPlaylistCustomListAdapter(Activity context, FeaturedPlaylist featuredPlaylist) {
        this.context = context;
        this.featuredPlaylist = featuredPlaylist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.youtube_playlist_single_item,null );
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtTitle.setText(featuredPlaylist.getItems().get(position).getSnippet().getTitle());
        holder.txtDate.setText(featuredPlaylist.getItems().get(position).getSnippet().getPublishedAt());
        // A Picasso failure is printed and swallowed, so the row keeps its title and date without
        // an image instead of failing the bind. This covers a null link in the thumbnail chain or
        // an empty URL; the recycled row's earlier image is then cleared.
        try {
            Picasso.with(context).load(featuredPlaylist.getItems().get(position).getSnippet().getThumbnails().getHigh().getUrl()).into(holder.imageView);
        } catch (Exception e) {
            e.printStackTrace();
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
    @Override
    public int getItemCount() {
        return featuredPlaylist.getItems().size();
    }

    /**
     * This is an inner class, not a static one, so onClick can reach the adapter's context and
     * featuredPlaylist.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected TextView txtTitle, txtViews, txtItemsCount;
        protected TextView txtDate;
        protected ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(R.id.videoIcon);
            txtTitle = itemView.findViewById(R.id.videoTitleTV);
            txtDate = itemView.findViewById(R.id.videoDateTV);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows the adapter's current order rather
            // than the order at bind time.
            int position = getAdapterPosition();
            Timber.d("video id %s", featuredPlaylist.getItems().get(position).getSnippet().getResourceId().getVideoId());
            Intent intent = new Intent(context, PlaylistPlayerActivity.class);
            // The full list travels with the index, so the player gets the whole playlist. This
            // needs getItems() to return an ArrayList of Parcelable items.
            intent.putParcelableArrayListExtra("playlist", featuredPlaylist.getItems());
            // These extra keys are the contract with PlaylistPlayerActivity. Renaming one here
            // needs the same change where it is read.
            intent.putExtra("position", position);
            // The id comes from the clicked item itself, not from the playlist object.
            intent.putExtra("playlistId", featuredPlaylist.getItems().get(position).getId());
            intent.putExtra("videoId", featuredPlaylist.getItems().get(position).getSnippet().getResourceId().getVideoId());
            context.startActivity(intent);
        }


    }
}
