/*
 * Plays videos from the list held in LatestFragment.latestVideos in a full-screen YouTube player
 * and lists all its items below the player. It starts with the item whose index arrives as the
 * "position" extra, or 0 if that is absent. onCreate sets videoId and starts player
 * initialization, and onInitializationSuccess stores the player and loads videoId. Each list tap
 * swaps videoId and the title and loads the new video on the stored player. A recoverable startup
 * failure shows a dialog with request code 1, and onActivityResult starts initialization again
 * when that code returns.
 */
package qualevio.science9.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;

import qualevio.science9.R;
import qualevio.science9.youtube.adapters.LatestItemClickAdapter;
import qualevio.science9.youtube.home.LatestFragment;
import qualevio.science9.youtube.utils.LinkConfig;

public class LatestPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private String TAG = "YoutubePlayerActivity";
    YouTubePlayerView youTubePlayerView;
    ArrayList<String> videoIDArray;
    ArrayList<String> viewsList;
    int maxResult;

    String playlistId;
    String videoId;
    YouTubePlayer youTubePlayer;
    ListView mListView;
    TextView textView;
    int mPositionofPlaylist;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window hides the status bar for the whole activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.playlist_player_activity);
        youTubePlayerView = findViewById(R.id.youtube_view);
        mListView = findViewById(R.id.videoListView);
        textView = findViewById(R.id.tvTitle);
        mPositionofPlaylist = getIntent().getIntExtra("position",0);
        // The title and the first video both come from the same index of the shared list, so that
        // list must already be filled and hold this position.
        textView.setText(LatestFragment.latestVideos.getItems().get(mPositionofPlaylist).getSnippet().getTitle());

        youTubePlayerView.initialize(LinkConfig.API_KEY_ANDROID, this);
        // onInitializationSuccess reads this field when it loads the first video.
        videoId = LatestFragment.latestVideos.getItems().get(mPositionofPlaylist).getId().getVideoId();

        mListView.setAdapter(new LatestItemClickAdapter(LatestPlayerActivity.this, LatestFragment.latestVideos.getItems()));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                videoId = LatestFragment.latestVideos.getItems().get(position).getId().getVideoId();
                textView.setText(LatestFragment.latestVideos.getItems().get(position).getSnippet().getTitle());
                // youTubePlayer is set only once initialization succeeds, so a tap relies on that
                // having happened.
                youTubePlayer.loadVideo(videoId);
            }
        });

    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {

        // A restored player keeps its previous video, so a video is loaded and the player styled
        // only on a fresh start. Either way it is kept for the list's taps.
        this.youTubePlayer = youTubePlayer;
        if (!wasRestored) {
            youTubePlayer.loadVideo(videoId);
            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            youTubePlayer.setShowFullscreenButton(true);
            youTubePlayer.setFullscreenControlFlags(5);
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            // Request code 1 ties this dialog to the check in onActivityResult.
            errorReason.getErrorDialog(this, 1).show();
        } else {
            // The text names the reason the player could not start.
            String errorMessage =
                    String.format(
                            "Could not start the player: %s", errorReason.toString()
);
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The recovery dialog has returned, so the player is initialized again.
        if (requestCode == 1) {
            youTubePlayerView.initialize(LinkConfig.API_KEY_ANDROID, this);
        }
    }
}
