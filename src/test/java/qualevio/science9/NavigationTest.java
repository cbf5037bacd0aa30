/*
 * Checks, on the real MainActivity, where taps that leave the app go, the options menu, the Back
 * sequence on the main screen and the drawer choice across recreation. Links out are read from the
 * shadow's queue of started Intents instead of being opened. Robolectric's toast shadow records
 * each message shown. Time moves only when the main looper is idled for a set duration.
 */
package qualevio.science9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualevio.science9.AppDriver.drawer;
import static qualevio.science9.AppDriver.idle;
import static qualevio.science9.AppDriver.shown;
import static qualevio.science9.AppDriver.start;
import static qualevio.science9.AppDriver.tap;
import static qualevio.science9.AppDriver.tapRow;
import static qualevio.science9.AppDriver.title;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Links out of the app, Settings, Back and the drawer's choice. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static String nextViewLink(MainActivity activity) {
        // Takes and removes the next started Intent, so consecutive calls read links in the order
        // the taps made them; with none left it gets null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void homeAndDrawerLinksOpenThePagesAndStoreListings() {
        MainActivity activity = start();
        drawer(activity, R.id.home);

        // With no package installed for the page's app, the page button opens the web address.
        tap(activity, R.id.fbook);
        assertEquals("https://www.facebook.com/examplepage", nextViewLink(activity));
        tap(activity, R.id.twitter);
        // The twitter button leads to a store listing.
        assertEquals("market://details?id=com.example.appone", nextViewLink(activity));
        // Two drawer items also leave the app, each with its own market link.
        drawer(activity, R.id.all_formulas);
        assertEquals("market://details?id=com.example.apptwo", nextViewLink(activity));
        drawer(activity, R.id.sub2);
        assertEquals("market://details?id=com.example.appthree", nextViewLink(activity));
    }

    @Test
    public void storeLinksSaySoWhenNoAppStoreIsInstalled() {
        MainActivity activity = start();
        // checkActivities(true) makes startActivity throw when no installed activity handles the
        // Intent. Each of the three taps below must then answer with a toast and keep the activity
        // alive.
        shadowOf(activity.getApplication()).checkActivities(true);
        drawer(activity, R.id.home);

        tap(activity, R.id.twitter);
        drawer(activity, R.id.all_formulas);
        drawer(activity, R.id.sub2);

        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("No app store found", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theFacebookButtonOpensTheAppWhenItIsInstalled() {
        MainActivity activity = start();
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Installing the package the button checks for switches its link to the app's own fb
        // scheme.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        drawer(activity, R.id.home);

        tap(activity, R.id.fbook);

        assertEquals("fb://page/100000000000001", nextViewLink(activity));
    }

    @Test
    public void theOptionsMenuOpensSettings() {
        MainActivity activity = start();

        // clickMenuItem calls onOptionsItemSelected as a tap on the item would.
        shadowOf(activity).clickMenuItem(R.id.action_settings);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
        // The Intent is replayed to build Settings for real, so its title comes from its own
        // label.
        Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
        assertEquals("Settings", String.valueOf(settings.getSupportActionBar().getTitle()));
    }

    @Test
    public void backPopsAPageThenShowsHomeThenExitsOnASecondPressWithinTwoSeconds() {
        MainActivity activity = start();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // Tapping chapter row 0 puts a page on the back stack, the first of four Back steps.
        tapRow((RecyclerView) activity.findViewById(R.id.recycle), 0);

        activity.onBackPressed();
        idle();
        // The first Back pops the page and leaves the chapter list.
        assertTrue(shown(activity) instanceof science9);

        activity.onBackPressed();
        idle();
        // The second Back shows Home and checks its drawer item instead of leaving.
        assertTrue(shown(activity) instanceof Home);
        assertEquals("Home", title(activity));
        NavigationView navigation = activity.findViewById(R.id.navigation);
        assertTrue(navigation.getMenu().findItem(R.id.home).isChecked());

        // The third Back, on Home, opens the drawer and shows the prompt instead of finishing.
        activity.onBackPressed();
        // Robolectric draws no frames: the drawer's slide is stepped one frame at a time.
        for (int frame = 0; frame < 40; frame++) {
            // Forty steps of 16 ms move the clock 640 ms; computeScroll then advances the drawer's
            // scroller to that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawerLayout.computeScroll();
        }
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("Press again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Only 640 ms have passed since the prompt, inside the two-second window, so this press
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondBackAfterTwoSecondsAsksAgainInsteadOfExiting() {
        MainActivity activity = start();
        // Back from the chapter list shows Home; the second press then prompts and starts the
        // two-second window.
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        // Clearing the recorded toasts means the assertion below can only see a prompt shown after
        // the wait.
        ShadowToast.reset();

        // 2100 ms is past the two-second window, so the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();

        assertFalse(activity.isFinishing());
        assertEquals("Press again to Exit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDrawerChoiceIsKeptWhenTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // drawer_item_8 shows Essay; all_formulas only starts a store link and leaves the checked
        // item and the shown fragment as they were.
        drawer(controller.get(), R.id.drawer_item_8);
        drawer(controller.get(), R.id.all_formulas);
        // Drains that link, so the later null check sees only what the recreated activity starts.
        nextViewLink(controller.get());

        // recreate saves state, destroys the activity and builds a new one from that state.
        MainActivity recreated = controller.recreate().get();
        idle();

        // The recreated activity starts nothing, so the store link is not fired again.
        assertNull(shadowOf(recreated).getNextStartedActivity());
        NavigationView navigation = recreated.findViewById(R.id.navigation);
        assertTrue(navigation.getMenu().findItem(R.id.drawer_item_8).isChecked());
        assertTrue(shown(recreated) instanceof Essay);
        assertEquals("Essay", title(recreated));
    }
}
