/*
 * Test helpers shared by the Robolectric tests. Each action runs the main looper's pending tasks
 * afterwards, so fragment changes, posted results and started activities are in place before the
 * caller asserts. Reads go through the fragment shown in R.id.content and through the shadows of
 * the action bar and the WebView.
 */
package qualevio.science9;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user does: starts it from the launcher activity, taps drawer items and rows,
 * and reads what the screen shows.
 */
final class AppDriver {

    private AppDriver() {
    }

    static MainActivity start() {
        // setup runs create, start and resume and makes the activity visible; idle then runs what
        // those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a drawer item's row and waits out the drawer's closing delay. */
    static void drawer(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigation);
        // The NavigationView's first child is its menu list. Only rows laid out on screen are
        // searched, and an itemId with no row clicks nothing but still waits.
        ViewGroup rows = (ViewGroup) navigation.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof MenuView.ItemView && ((MenuView.ItemView) row).getItemData().getItemId() == itemId) {
                row.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static String title(MainActivity activity) {
        // String.valueOf turns a missing title into "null" instead of throwing.
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    static String loadedPage(MainActivity activity) {
        WebView webView = shown(activity).getView().findViewById(R.id.webview);
        // The shadow records the last URL the WebView was asked to load, so this works even though
        // nothing renders.
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The text of each row on screen, read from the row's view textId. */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> rows = new ArrayList<>();
        // Only laid-out children count, so a list longer than the screen yields just its visible
        // rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // tap then throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Shows a list from the drawer, checks its title and row count, and opens one row's page. */
    static void openFromList(MainActivity activity, int itemId, String title, int rowCount, int row, String page) {
        drawer(activity, itemId);
        assertEquals(title, title(activity));
        RecyclerView list = shown(activity).getView().findViewById(R.id.recycle);
        assertEquals(rowCount, list.getAdapter().getItemCount());
        tapRow(list, row);
        // page is the asset path, for example "essay/dream.html".
        assertEquals("file:///android_asset/" + page, loadedPage(activity));
    }

    static void tap(MainActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }
}
