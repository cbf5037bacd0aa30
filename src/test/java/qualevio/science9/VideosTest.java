/*
 * Drives the playlist tabs, the Latest and Most Viewed tabs and both player activities against a
 * local server reading sample-data.json. Every Retrofit is pointed at that server through
 * SetupRetrofit's system property. Requests run on the test thread, but their results are posted
 * to the main looper, so each step idles the looper before reading the screen. An uncaught
 * exception on the test thread is collected instead of ending the run, and each test fails
 * afterwards if any was collected. Players are built by Robolectric from the Intent the tap
 * started; turned rebuilds one from saved state as a rotation would.
 */
package qualevio.science9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualevio.science9.AppDriver.drawer;
import static qualevio.science9.AppDriver.idle;
import static qualevio.science9.AppDriver.rows;
import static qualevio.science9.AppDriver.shown;
import static qualevio.science9.AppDriver.start;
import static qualevio.science9.AppDriver.tapRow;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qualevio.science9.youtube.LatestPlayerActivity;
import qualevio.science9.youtube.PlaylistPlayerActivity;
import qualevio.science9.youtube.playlists.TvShowViewPagerFragment;
import qualevio.science9.youtube.utils.SetupRetrofit;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import youtubeapi.YoutubeApiServer;

/** The video screens, against the YouTube Data API replacement on 127.0.0.1 with its sample data. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * Static, so one server serves every test in the class.
     */
    private static YoutubeApiServer api;

    @BeforeClass
    public static void startTheApi() throws Exception {
        api = new YoutubeApiServer(Paths.get("stubs/youtube-api/sample-data.json"));
        // Set once for the class; playlistPagesLeftWhileTheNetworkIsDownDoNotCrash changes it and
        // then puts this value back.
        System.setProperty(SetupRetrofit.BASE_URL_PROPERTY, api.baseUrl());
    }

    @AfterClass
    public static void stopTheApi() {
        // Cleared so that later test classes build their Retrofit with the URL they pass.
        System.clearProperty(SetupRetrofit.BASE_URL_PROPERTY);
        api.stop();
    }

    /** What would end the app on a device: an exception thrown out of a result on the main looper. */
    private final List<Throwable> crashes = new ArrayList<>();

    /** Requests run at once instead of on the io threads; their results still come on the main looper. */
    @Before
    public void requestsRunAtOnce() {
        // The hook replaces every io scheduler, including the one unsubscribeOn uses.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // resetRx sets it back to null, so this handler, which holds this test's list, does not
        // outlive the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
    }

    @After
    public void resetRx() {
        RxJavaHooks.reset();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        // Checked after the hooks are reset, so a failure here still leaves Rx clean for the next
        // test.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    private static ViewPager playlists(MainActivity activity) {
        drawer(activity, R.id.drawer_item_6);
        // Runs results posted during the drawer's wait, so the pages have their lists.
        idle();
        return shown(activity).getView().findViewById(R.id.tabanim_viewpager);
    }

    /** Taps a row of a video list and opens the player activity that the tap starts. */
    private static <T extends Activity> T play(MainActivity activity, RecyclerView list, int row, Class<T> player) {
        tapRow(list, row);
        // The next Intent started is the one the tap sent, carrying what the player needs.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Building from that Intent gives the player its extras; setup runs it up to resumed, and
        // idle lets its requests answer.
        T started = Robolectric.buildActivity(player, intent).setup().get();
        idle();
        return started;
    }

    /** A player as it comes back when the screen turns: recreated from its saved state. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T turned(T player) {
        // setup brings a fresh player up from the same Intent; recreate then saves its state and
        // builds a new instance from it, the path a rotation takes.
        T turned = Robolectric.buildActivity((Class<T>) player.getClass(), player.getIntent()).setup().recreate().get();
        idle();
        return turned;
    }

    private static PlaylistPlayerActivity playSecondVideoOfFirstPlaylist() {
        MainActivity activity = start();
        // First playlist page, row 1, which is the playlist's second video.
        return play(activity, playlists(activity).getChildAt(0).findViewById(R.id.recycler_view), 1,
                PlaylistPlayerActivity.class);
    }

    private static String playing(Activity player) {
        // The player view is read as a TextView whose text is the id of the video playing.
        return ((TextView) player.findViewById(R.id.youtube_view)).getText().toString();
    }

    private static String videoTitle(Activity player) {
        return ((TextView) player.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static void tapVideo(Activity player, int position) {
        ListView list = player.findViewById(R.id.videoListView);
        // performItemClick needs a row view, so one is made from the adapter; the position doubles
        // as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    @Test
    public void thePlaylistsOfTheChannelEachListTheirVideos() {
        MainActivity activity = start();
        ViewPager pager = playlists(activity);

        // The sample data holds two playlists, one page each, titled by playlist.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Matter", pager.getAdapter().getPageTitle(0));
        assertEquals("Motion and Gravitation", pager.getAdapter().getPageTitle(1));
        RecyclerView videos = pager.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("States of Matter", "Evaporation and Cooling", "Mixtures and Solutions"),
                rows(videos, R.id.videoTitleTV));
        // The date row shows publishedAt exactly as the API sends it.
        assertEquals("2019-06-02T09:00:00.000Z", rows(videos, R.id.videoDateTV).get(0));

        // Opening another drawer page and pressing Back brings the playlists fragment back from
        // the back stack with a new view.
        drawer(activity, R.id.drawer_item_3);
        activity.onBackPressed();
        idle();
        pager = shown(activity).getView().findViewById(R.id.tabanim_viewpager);
        // Both pages come back, and the first again lists its three videos.
        assertEquals(2, pager.getChildCount());
        assertEquals(3, rows(pager.getChildAt(0).findViewById(R.id.recycler_view), R.id.videoTitleTV).size());
    }

    @Test
    public void playlistPagesLeftWhileTheNetworkIsDownDoNotCrash() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        playlists(controller.get());
        int closedPort;
        // Port 0 lets the OS pick a free port; closing the socket at once leaves nothing
        // listening, so requests to that port are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(SetupRetrofit.BASE_URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        try {
            // The recreated fragment asks for its playlists on that dead port; an exception from
            // the failure would land in crashes and fail the test in resetRx.
            MainActivity turned = controller.recreate().get();
            idle();
            assertTrue(shown(turned) instanceof TvShowViewPagerFragment);
        } finally {
            // Restored in finally, so the other tests keep reaching the server even if an
            // assertion above fails.
            System.setProperty(SetupRetrofit.BASE_URL_PROPERTY, api.baseUrl());
        }
    }

    @Test
    public void aPlaylistVideoPlaysWithItsPlaylistBeside() {
        PlaylistPlayerActivity player = playSecondVideoOfFirstPlaylist();

        assertEquals("Evaporation and Cooling", videoTitle(player));
        assertEquals("matterVid02", playing(player));
        // The list beside the player holds all three videos of the playlist.
        assertEquals(3, ((ListView) player.findViewById(R.id.videoListView)).getAdapter().getCount());
        tapVideo(player, 2);
        assertEquals("Mixtures and Solutions", videoTitle(player));
        assertEquals("matterVid03", playing(player));

        player = turned(player);
        // After the turn the list still works: row 0 plays the first video.
        tapVideo(player, 0);
        assertEquals("matterVid01", playing(player));
    }

    @Test
    public void loadingAnotherPlaylistReplacesTheListTitleAndVideo() {
        PlaylistPlayerActivity player = playSecondVideoOfFirstPlaylist();

        // The arguments are maxResults and playlistId, in the order LinkConfig uses.
        player.loadingPlaylistVideos("20", "PLmotionAndGravitation01");
        idle();

        // The new playlist's first video becomes current, and its two videos replace the list.
        assertEquals("Newton's First Law", videoTitle(player));
        assertEquals("motionVid01", playing(player));
        assertEquals(2, ((ListView) player.findViewById(R.id.videoListView)).getAdapter().getCount());
        tapVideo(player, 1);
        assertEquals("Universal Gravitation", videoTitle(player));
        assertEquals("motionVid02", playing(player));
    }

    @Test
    public void aPlaylistTheServerDoesNotKnowLeavesThePlayerAsItWas() {
        PlaylistPlayerActivity player = playSecondVideoOfFirstPlaylist();

        // The server knows no such playlist; the player must keep the title, video and list it had
        // before.
        player.loadingPlaylistVideos("20", "PLnoSuchPlaylist");
        idle();

        assertEquals("Evaporation and Cooling", videoTitle(player));
        assertEquals("matterVid02", playing(player));
        assertEquals(3, ((ListView) player.findViewById(R.id.videoListView)).getAdapter().getCount());
    }

    private static RecyclerView latestList(MainActivity activity, String order) {
        for (Fragment fragment : shown(activity).getChildFragmentManager().getFragments()) {
            // Tab fragments are told apart by their "order" argument, the search order they
            // request. Only a visible one counts, so a tab whose view is gone is skipped.
            if (fragment.isVisible() && order.equals(fragment.getArguments().getString("order"))) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // No visible fragment has that order: the tab is missing or not yet shown.
        throw new AssertionError("no " + order + " tab");
    }

    @Test
    public void theLatestAndMostViewedTabsListTheChannelsVideosInTheirOrder() {
        MainActivity activity = start();
        drawer(activity, R.id.drawer_item_11);
        idle();

        TabLayout tabs = shown(activity).getView().findViewById(R.id.tabLayout);
        // Tab 0 asks for order date and tab 1 for viewCount.
        assertEquals("Latest", tabs.getTabAt(0).getText());
        assertEquals("Most Viewed", tabs.getTabAt(1).getText());
        RecyclerView latest = latestList(activity, "date");
        // Newest first for date; the sample view counts put the same three videos in reverse
        // order.
        assertEquals(Arrays.asList("Reading a Chapter Quickly", "Writing Better Answers", "How to Plan Your Revision"),
                rows(latest, R.id.videoTitleTV));
        // Unlike the playlists screen, the date row shows a label and the day only.
        assertEquals("Published At : 2020-03-15", rows(latest, R.id.videoDateTV).get(0));
        assertEquals(Arrays.asList("How to Plan Your Revision", "Writing Better Answers", "Reading a Chapter Quickly"),
                rows(latestList(activity, "viewCount"), R.id.videoTitleTV));

        // As with the playlists, another page and Back rebuild the tabs, which list their videos
        // again.
        drawer(activity, R.id.drawer_item_3);
        activity.onBackPressed();
        idle();
        assertEquals(3, rows(latestList(activity, "date"), R.id.videoTitleTV).size());
    }

    @Test
    public void aLatestVideoPlaysTheRowTappedInEitherTabWithTheListBeside() {
        MainActivity activity = start();
        drawer(activity, R.id.drawer_item_11);
        idle();

        // Row 0 of the date tab plays tipsVideo02, the newest video.
        LatestPlayerActivity player = play(activity, latestList(activity, "date"), 0, LatestPlayerActivity.class);
        assertEquals("Reading a Chapter Quickly", videoTitle(player));
        assertEquals("tipsVideo02", playing(player));
        // The list beside the player follows the date order, so row 2 is the oldest, tipsVideo01.
        tapVideo(player, 2);
        assertEquals("How to Plan Your Revision", videoTitle(player));
        assertEquals("tipsVideo01", playing(player));
        player = turned(player);
        tapVideo(player, 1);
        // After the turn, row 1 still plays tipsVideo03, so the list order is kept.
        assertEquals("tipsVideo03", playing(player));

        TabLayout tabs = shown(activity).getView().findViewById(R.id.tabLayout);
        // Selects Most Viewed, whose row 0 plays tipsVideo01; the player takes the tapped tab's
        // list and row.
        tabs.getTabAt(1).select();
        idle();
        player = play(activity, latestList(activity, "viewCount"), 0, LatestPlayerActivity.class);
        assertEquals("How to Plan Your Revision", videoTitle(player));
        assertEquals("tipsVideo01", playing(player));
    }
}
