/*
 * Plays a playlist's videos in a full-screen YouTube player, taking the items as the parcelable
 * "playlist" extra, the starting index as "position" (0 if absent) and the first video as
 * "videoId". onCreate shows the title at that index, starts player initialization and makes list
 * taps load the tapped item's video on the player stored by onInitializationSuccess.
 * loadingPlaylistVideos can instead fetch a playlist from the YouTube Data API with Retrofit and
 * RxJava. It then replaces the list, title and first video with the response and initializes the
 * player again. A recoverable startup failure shows a dialog whose request code 1 makes
 * onActivityResult retry initialization.
 */
package qualevio.science9.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import qualevio.science9.youtube.adapters.YoutubePlaylistItemClickAdapter;
import qualevio.science9.youtube.playlists.TvShowApiInterface;
import qualevio.science9.youtube.utils.FeaturedPlaylist;
import qualevio.science9.youtube.utils.Item;
import qualevio.science9.youtube.utils.LinkConfig;
import qualevio.science9.youtube.utils.SetupRetrofit;
import qualevio.science9.youtube.utils.YoutubePlaylist;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PlaylistPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private String TAG = "YoutubePlayerActivity";
    YouTubePlayerView youTubePlayerView;
    ArrayList<String> videoIDArray;
    ArrayList<String> viewsList;
    ArrayList<Item> itemsList;
    YoutubePlaylist youtubePlaylist;
    SetupRetrofit setupRetrofit;

    int maxResult;

    String playlistId;
    String videoId;
    YouTubePlayer youTubePlayer;
    ListView mListView;
    TextView mTvTitle;
    int mPositionofPlaylist;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.playlist_player_activity);
        youTubePlayerView = findViewById(R.id.youtube_view);
        setupRetrofit = new SetupRetrofit();
        mListView = findViewById(R.id.videoListView);
        mTvTitle = findViewById(R.id.tvTitle);
        mPositionofPlaylist = getIntent().getIntExtra("position",0);
        itemsList = getIntent().getParcelableArrayListExtra("playlist");
        // The title comes from the list at "position", but the first video comes from the separate
        // "videoId" extra, so the caller must keep the two matching.
        mTvTitle.setText(itemsList.get(mPositionofPlaylist).getSnippet().getTitle());
        playlistId = getIntent().getStringExtra("playlistId");
        videoId = getIntent().getStringExtra("videoId");
        Timber.d("videoId %s", videoId);
        youTubePlayerView.initialize(LinkConfig.API_KEY_ANDROID, this);
        LinkConfig.getYoutubeSearchUrlForFeatured("20", "PLfJBvoNea3pHGfvaUpq0MkMTqcbrTLMl4");
        mListView.setAdapter(new YoutubePlaylistItemClickAdapter(PlaylistPlayerActivity.this, itemsList));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A playlist item's video id is read from snippet.resourceId, not from the item's
                // own id.
                videoId = itemsList.get(position).getSnippet().getResourceId().getVideoId();

                // youTubePlayer is set only in onInitializationSuccess, so taps rely on
                // initialization having finished.
                youTubePlayer.loadVideo(videoId);
                mTvTitle.setText(itemsList.get(position).getSnippet().getTitle());
            }
        });

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {

        // A restored player keeps its previous video, so only a fresh one is loaded and styled.
        // Either way it is kept for the list's taps.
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




    /**
     * Requests the playlist's items with part "snippet", the given page size as a string such as
     * "20", and LinkConfig.API_KEY. The network call runs on the io scheduler, and results arrive
     * on the main thread, where onNext can update views; unsubscribing also happens on io.
     */
    public void loadingPlaylistVideos(String maxResults, String playlistId) {
        setupRetrofit.getRetrofit("https://www.googleapis.com/").create(TvShowApiInterface.class).getYoutubeFeaturedPlaylist("snippet",playlistId,maxResults,LinkConfig.API_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FeaturedPlaylist>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed, and the screen keeps whatever it showed
                        // before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(final FeaturedPlaylist featuredPlaylist) {
                        // Only the first item of the response supplies the initial video and
                        // title, and an empty items list throws at get(0).
                        Log.d(TAG, "onNext: videoId "+featuredPlaylist.getItems().get(0).getSnippet().getResourceId().getVideoId());
                        // Initializing again makes onInitializationSuccess run once more and, when
                        // not restored, load videoId. The field is assigned just below, still
                        // inside this main-thread callback.
                        youTubePlayerView.initialize(LinkConfig.API_KEY_ANDROID, PlaylistPlayerActivity.this);
                        videoId = featuredPlaylist.getItems().get(0).getSnippet().getResourceId().getVideoId();
                        mTvTitle.setText(featuredPlaylist.getItems().get(0).getSnippet().getTitle());
                        // The list now shows the fetched items, and the new tap handler reads from
                        // featuredPlaylist instead of itemsList, so the intent's list no longer
                        // drives taps.
                        mListView.setAdapter(new YoutubePlaylistItemClickAdapter(PlaylistPlayerActivity.this, featuredPlaylist.getItems()));
                        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                videoId = featuredPlaylist.getItems().get(position).getSnippet().getResourceId().getVideoId();

                                youTubePlayer.loadVideo(videoId);
                                mTvTitle.setText(featuredPlaylist.getItems().get(position).getSnippet().getTitle());

                            }
                        });
                    }
                });


    }
}
