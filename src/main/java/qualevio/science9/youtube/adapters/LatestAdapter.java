/*
 * Shows a list of LatestItem rows, each with a title, a trimmed publish date and the
 * high-resolution thumbnail, and opens LatestPlayerActivity when a row is tapped. The adapter
 * keeps the list it was given and reads it on every bind and count, so a changed list needs a
 * notify call before the rows update. Each ViewHolder registers itself as its row's click
 * listener, and as an inner class it reaches the adapter's context to start the activity.
 */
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

import java.util.List;

import qualevio.science9.R;
import qualevio.science9.youtube.LatestPlayerActivity;
import qualevio.science9.youtube.utils.LatestItem;

public class LatestAdapter extends RecyclerView.Adapter<LatestAdapter.ViewHolder> {
    private final Activity context;
    private List<LatestItem> latestItems;
    public LatestAdapter(Activity context, List<LatestItem> latestItems) {
        this.context = context;
        this.latestItems = latestItems;
    }
    @Override
    public int getItemCount() {
        return latestItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(latestItems.get(position).getSnippet().getTitle());
        // Keep only the date part (yyyy-MM-dd) of the ISO timestamp
        String publishedAt = latestItems.get(position).getSnippet().getPublishedAt();
        // Math.min stops a short value from throwing: a 20-character timestamp shows its first 10
        // characters, while a 7-character value is shown whole.
        holder.tvDate.setText("Published At : " + publishedAt.substring(0, Math.min(10, publishedAt.length())));
        Picasso.with(context).load(latestItems.get(position).getSnippet().getThumbnails().getHigh().getUrl()).into(holder.imageView);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.latest_single_item, null);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected TextView tvTitle;
        protected TextView tvDate;
        protected ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(R.id.videoIcon);
            tvTitle = itemView.findViewById(R.id.videoTitleTV);
            tvDate = itemView.findViewById(R.id.videoDateTV);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the list. The intent carries
            // only that index and no items, so the player screen gets no list through this intent.
            int position = getAdapterPosition();
            Intent intent = new Intent(context, LatestPlayerActivity.class);
            intent.putExtra("position", position);
            context.startActivity(intent);
        }


    }
}
