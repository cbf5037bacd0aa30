/*
 * Checks the text screens through AppDriver. It covers the chapter list MainActivity starts on,
 * the chapter pages, the tap counter kept in SharedPreferences that paces the interstitial ad,
 * Home's buttons, and the lists and pages behind the drawer. Every page check compares the
 * WebView's last loaded asset URL, so no HTML is rendered or read.
 */
package qualevio.science9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static qualevio.science9.AppDriver.drawer;
import static qualevio.science9.AppDriver.loadedPage;
import static qualevio.science9.AppDriver.openFromList;
import static qualevio.science9.AppDriver.rows;
import static qualevio.science9.AppDriver.shown;
import static qualevio.science9.AppDriver.start;
import static qualevio.science9.AppDriver.tap;
import static qualevio.science9.AppDriver.tapRow;
import static qualevio.science9.AppDriver.title;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The notes: the science chapters, Home with its quotes and study tips, and the lists behind the drawer. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void startShowsTheScienceChapters() {
        MainActivity activity = start();

        assertEquals("Class 9 Science Notes", title(activity));
        NavigationView navigation = activity.findViewById(R.id.navigation);
        assertTrue(navigation.getMenu().findItem(R.id.drawer_item_1).isChecked());
        // The ads view starts hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ads).getVisibility());
        // rows reads only laid-out rows; the assertion below needs all 15 chapters to fit on
        // Robolectric's default screen.
        List<String> rows = rows((RecyclerView) activity.findViewById(R.id.recycle), R.id.textView);
        assertEquals(15, rows.size());
        assertEquals("Chapter 1 : MATTER IN OUR SURROUNDINGS", rows.get(0));
        assertEquals("Chapter 15: Food Production", rows.get(14));
    }

    @Test
    public void aChapterRowOpensThatChapter() {
        MainActivity activity = start();

        // Row 9 is the tenth chapter: zero-based row r opens science9/unit(r+1).html.
        tapRow((RecyclerView) activity.findViewById(R.id.recycle), 9);

        assertTrue(shown(activity) instanceof DataloadScience9);
        assertEquals("Chapter 10: GRAVITATION", title(activity));
        assertEquals("file:///android_asset/science9/unit10.html", loadedPage(activity));
        // The preferences file and the key share the name KEY_CLICK_COUNT; one tap from a fresh
        // store leaves 1.
        assertEquals(1, activity.getSharedPreferences("KEY_CLICK_COUNT", 0).getInt("KEY_CLICK_COUNT", 0));
    }

    @Test
    public void theInterstitialShowsOnEveryThirdStoredTapCountKeptAcrossRestarts() {
        // An array, because the anonymous subclass below may only capture effectively final locals
        // yet must count.
        int[] shows = new int[1];
        for (int tap = 1; tap <= 7; tap++) {
            // Each round builds a fresh activity, as after a restart, while SharedPreferences
            // persist for the whole test, so the stored count keeps climbing.
            MainActivity activity = start();
            science9 chapters = (science9) shown(activity);
            // A subclass whose show only counts records each time the app asks for the ad, without
            // loading one.
            chapters.mInterstitialAd = new InterstitialAd(activity) {
                @Override
                public void show() {
                    shows[0]++;
                }
            };
            tapRow(chapters.recycle, 0);
            // Stored counts 3 and 6 are read on the 4th and 7th taps.
            assertEquals(tap >= 7 ? 2 : tap >= 4 ? 1 : 0, shows[0]);
        }
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Seven taps leave 7: every tap adds one whether or not the ad shows.
        assertEquals(7, context.getSharedPreferences("KEY_CLICK_COUNT", 0).getInt("KEY_CLICK_COUNT", 0));
    }

    @Test
    public void homeFromTheDrawer() {
        MainActivity activity = start();

        drawer(activity, R.id.home);

        assertTrue(shown(activity) instanceof Home);
        assertEquals("Home", title(activity));
        // The four Home buttons: quotes, study tips and the two link buttons that NavigationTest
        // follows.
        for (int button : new int[] {R.id.quotes, R.id.studytips, R.id.fbook, R.id.twitter}) {
            assertEquals(View.VISIBLE, activity.findViewById(button).getVisibility());
        }
    }

    @Test
    public void quotesFromHome() {
        MainActivity activity = start();
        drawer(activity, R.id.home);

        tap(activity, R.id.quotes);

        assertEquals("Quotes", title(activity));
        RecyclerView list = shown(activity).getView().findViewById(R.id.recycle);
        List<String> rows = rows(list, R.id.textView);
        // Row 10, the eleventh and last, opens that quote's own page.
        assertEquals(11, rows.size());
        assertEquals("WALT DISNEY", rows.get(10));
        tapRow(list, 10);
        assertEquals("file:///android_asset/quotes/waltdisney.html", loadedPage(activity));
    }

    @Test
    public void studyTipsFromHome() {
        MainActivity activity = start();
        drawer(activity, R.id.home);

        tap(activity, R.id.studytips);

        assertEquals("Study Tips", title(activity));
        // Study Tips loads its page directly, with no list first.
        assertEquals("file:///android_asset/english/index.html", loadedPage(activity));
    }

    @Test
    public void ieltsPagesFromTheDrawerGoOnTheBackStack() {
        List<Object[]> pages = Arrays.asList(
                new Object[] {R.id.drawer_item_3, "About IELTS Test", "ilts/ilts.html"},
                new Object[] {R.id.drawer_item_4, "IELTS LISTENING", "ilts/listening.html"},
                new Object[] {R.id.drawer_item_5, "IELTS LISTENING", "ilts/strategies.html"});
        MainActivity activity = start();
        for (Object[] page : pages) {
            drawer(activity, (Integer) page[0]);
            assertEquals(page[1], title(activity));
            assertEquals("file:///android_asset/" + page[2], loadedPage(activity));
            // The back stack stays one entry deep after each page, so a drawer page does not pile
            // onto the one before it.
            assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Test
    public void eachEnglish12RowOpensTheUnitAfterItsIndex() {
        MainActivity activity = start();
        drawer(activity, R.id.drawer_item_2);
        assertEquals("English-12", title(activity));

        for (int row = 0; row < 21; row++) {
            // The list is looked up anew each round, because Back rebuilds the fragment's view.
            RecyclerView list = shown(activity).getView().findViewById(R.id.recycle);
            assertEquals(21, list.getAdapter().getItemCount());
            tapRow(list, row);
            // Zero-based row r opens english/unit(r+1).html, so row 0 opens unit1.html and row 20
            // opens unit21.html.
            assertEquals("file:///android_asset/english/unit" + (row + 1) + ".html", loadedPage(activity));
            // Back returns to the index for the next row.
            activity.onBackPressed();
            AppDriver.idle();
        }
    }

    @Test
    public void ieltsQuestionsFromTheDrawer() {
        // Row arguments are zero-based: row 3 of ten opens unit4.html.
        openFromList(start(), R.id.drawer_item_7, "English-11", 10, 3, "english11/unit4.html");
    }

    @Test
    public void essaysFromTheDrawer() {
        openFromList(start(), R.id.drawer_item_8, "Essay", 12, 11, "essay/dream.html");
    }

    @Test
    public void lettersFromTheDrawer() {
        openFromList(start(), R.id.drawer_item_9, "Letter", 4, 1, "letters/sickleave.html");
    }

    @Test
    public void questionsFromTheDrawer() {
        openFromList(start(), R.id.drawer_item_10, "Questions", 2, 1, "questions/economics.html");
    }
}
