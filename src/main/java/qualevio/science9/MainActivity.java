/*
 * Hosts one content container, a navigation drawer and a banner ad, and routes page changes
 * through navigate. onNavigationItemSelected records the choice, closes the drawer and calls
 * navigate after a short delay; navigate clears the back stack, then swaps a page into
 * R.id.content or opens a store link. onSaveInstanceState keeps the chosen id so onCreate can
 * navigate to it again after recreation. onBackPressed uses the stack flag that navigate sets to
 * go first to Home, then open the drawer, then exit on a second press within two seconds.
 */
package qualevio.science9;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import qualevio.science9.youtube.playlists.TvShowViewPagerFragment;

public class MainActivity extends AppCompatActivity  implements
        NavigationView.OnNavigationItemSelectedListener {

    //fragment
    private final English_12 mEnglish12 = new English_12();
    /**
     * Each page fragment is created once with the activity and reused by navigate, so returning to
     * a page puts the same instance back into the container.
     */
    private final science9 mScience9 = new science9();
    private final Ilts ilts = new Ilts();
    private final Essay mEssay = new Essay();
    private final Letter mLetter = new Letter();
    private final Home mHome = new Home ();
    private final Questions mQuestions  = new Questions ();

    /**
     * Id of the last drawer choice; drawer_item_1 on a fresh launch, and saved and restored under
     * NAV_ITEM_ID.
     */
    private int mNavItemId;

    /**
     * Delay between starting to close the drawer and calling navigate in onNavigationItemSelected.
     */
    private static final long DRAWER_CLOSE_DELAY_MS = 350;
    private static final String NAV_ITEM_ID = "navItemId";
    private static final int HOME_ITEM_ID = R.id.home;

    private final Handler mDrawerActionHandler = new Handler();
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;

    //Navigationview
    NavigationView navigationView;
    //Adds
    AdRequest adRequest;
    private InterstitialAd interstitialAd;

    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //adview
        adView=findViewById(R.id.ads);
        adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mDrawerLayout = findViewById(R.id.drawer_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // A fresh launch opens drawer_item_1; after recreation the saved id is used, so the user
        // returns to the page last picked in the drawer.
        if (savedInstanceState == null) {
            mNavItemId = R.id.drawer_item_1;
        } else {
            mNavItemId = savedInstanceState.getInt(NAV_ITEM_ID);
        }

         navigationView = findViewById(R.id.navigation);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getMenu().findItem(mNavItemId).setChecked(true);

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.open, R.string.close);

        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // Called after registering the toggle so the toolbar icon matches the drawer's current
        // open or closed state.
        mDrawerToggle.syncState();
        navigate(mNavItemId);
        // On each failed load the banner requests again with the same AdRequest, and it is made
        // visible only once an ad has loaded.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adView.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Shared by navigate and onBackPressed, so both read and change the same back stack.
     */
    FragmentManager manager=getSupportFragmentManager();
    /**
     * Pops every back-stack entry at once, since a null name with INCLUSIVE clears all of them, so
     * the title set below comes after the one a restored page sets; then arms stack for the Back
     * handler. Home, drawer_item_1, drawer_item_2 and drawer_item_6 to 11 add no entry; items 3–5
     * add one, and unmatched ids only clear the stack.
     */
    public void navigate(int id) {

        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        stack = true;
        switch (id) {
            case R.id.home:
                manager.beginTransaction()
                        .replace(R.id.content, mHome)
                        .commit();
                getSupportActionBar().setTitle("Home");
                break;
            //Go to Science 9 data
            case R.id.drawer_item_1:
                manager.beginTransaction()
                        .replace(R.id.content,mScience9)
                        .commit();
                break;
            //Go to English-12 data
            case R.id.drawer_item_2:
                manager.beginTransaction().replace(R.id.content, mEnglish12).commit();
                break;
            case R.id.drawer_item_7:
                manager.beginTransaction().replace(R.id.content, ilts).commit();
                break;
            case R.id.drawer_item_8:
                manager.beginTransaction().replace(R.id.content, mEssay).commit();
                break;
            case R.id.drawer_item_9:
                manager.beginTransaction().replace(R.id.content, mLetter).commit();
                break;
            case R.id.drawer_item_10:
                manager.beginTransaction().replace(R.id.content, mQuestions).commit();
                break;
            case R.id.drawer_item_11:
                manager.beginTransaction().replace(R.id.content, new qualevio.science9.youtube.home.Home()).commit();
                getSupportActionBar().setTitle("Latest Videos");
                break;
            // Items 3 to 5 open DataloadEnglish_12 with keys 22, 23 and 24 plus a back-stack
            // entry: the first Back pops it and restores the page that was in the container
            // before, and the next Back takes the Home step.
            case R.id.drawer_item_3:
                DataloadEnglish_12 data =  new DataloadEnglish_12();
                Bundle bundle =new Bundle();
                bundle.putInt("key",22);
                data.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content,data).addToBackStack(null).commit();
                getSupportActionBar().setTitle("About IELTS Test");
                break;

            case R.id.drawer_item_4:
                DataloadEnglish_12 data1 =  new DataloadEnglish_12();
                Bundle bundle1 =new Bundle();
                bundle1.putInt("key",23);
                data1.setArguments(bundle1);
                getSupportFragmentManager().beginTransaction().replace(R.id.content,data1).addToBackStack(null).commit();
                getSupportActionBar().setTitle("IELTS LISTENING");
                break;
            case R.id.drawer_item_5:
                DataloadEnglish_12 data2 =  new DataloadEnglish_12();
                Bundle bundle2 =new Bundle();
                bundle2.putInt("key",24);
                data2.setArguments(bundle2);
                getSupportFragmentManager().beginTransaction().replace(R.id.content,data2).addToBackStack(null).commit();
                getSupportActionBar().setTitle("IELTS LISTENING");
                break;
            case R.id.drawer_item_6:
                // No back-stack entry is added here, so Back from this page goes straight to the
                // Home step.
                TvShowViewPagerFragment youtube=new TvShowViewPagerFragment();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.content, youtube);
                ft.commit();

                getSupportActionBar().setTitle("IELTS LISTENING");

                break;
            case R.id.all_formulas:
                // Store links leave the container alone; navigate has already cleared the back
                // stack above before reaching this case.
                Intent allformulas = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.apptwo"));
                try {
                    startActivity(allformulas);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.sub2 :
                Intent exampapers = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.appthree"));
                try {
                    startActivity(exampapers);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
                }
                break;



            default:

                break;
        }

    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {

        // Stored immediately so onSaveInstanceState keeps the choice even if the delayed navigate
        // has not run yet. Store links leave the page as it is, so they are not stored.
        if (menuItem.getItemId() != R.id.all_formulas && menuItem.getItemId() != R.id.sub2) {
            mNavItemId = menuItem.getItemId();
        }


        mDrawerLayout.closeDrawer(GravityCompat.START);

        // The Runnable captures menuItem, so navigate still gets the tapped id when it runs 350 ms
        // later.
        mDrawerActionHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                navigate(menuItem.getItemId());
            }
        }, DRAWER_CLOSE_DELAY_MS);

        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // When the id equals R.id.home, the drawer toggle handles it and reports whether it
        // consumed the tap.
        if (item.getItemId() == HOME_ITEM_ID) {
            return mDrawerToggle.onOptionsItemSelected(item);
        } else if (id == R.id.action_settings) {
            Intent settings = new Intent(MainActivity.this,Settings.class);
            startActivity(settings);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save the current navigation drawer item
        outState.putInt(NAV_ITEM_ID, mNavItemId);
    }

    /**
     * Set by the first Back that reaches the exit branch and cleared by a Runnable 2000 ms later;
     * a Back while it is true finishes the activity.
     */
    boolean doubleBackToExitPressedOnce=false;
    /**
     * True after navigate or after closing the drawer over a non-empty stack; while true with an
     * empty stack, Back shows Home and clears the flag instead of offering to exit.
     */
    boolean stack=true;
    @Override
    public void onBackPressed() {
        // With entries on the stack and the drawer open, this closes the drawer, and the final
        // else below also pops one entry in the same press.
        if (manager.getBackStackEntryCount() != 0) {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
                stack= true;
            }
        } else  if(manager.getBackStackEntryCount()==0 && !stack) {
            mDrawerLayout.openDrawer(GravityCompat.START);
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press again to Exit", Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
        // On an empty stack the drawer's Home item is checked; the first such press after navigate
        // also shows mHome and clears stack, so the following press reaches the exit branch above.
        if(manager.getBackStackEntryCount()==0){
            navigationView.getMenu().findItem(R.id.home).setChecked(true);
            if(stack) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
                manager.beginTransaction().replace(R.id.content, mHome).commit();
                getSupportActionBar().setTitle("Home");
                stack=false;
            }

        }else{
            // A non-empty stack is popped one entry per press by the default handling.
            super.onBackPressed();
        }
    }
}
