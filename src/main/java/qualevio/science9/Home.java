/*
 * Shows the home page of buttons and sends each tap to a destination. onCreateView inflates the
 * layout, looks up the views and starts loading an interstitial ad. onActivityCreated then
 * registers this fragment as click listener on the four buttons, which needs the fields set in
 * onCreateView. onClick shows the ad if it has loaded, then either swaps another fragment into
 * R.id.content with a back-stack entry or starts an external intent.
 */
package qualevio.science9;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Home extends Fragment implements View.OnClickListener{

    /**
     * One Quotes instance lives as long as this fragment, so repeated taps on the quotes button
     * put the same object into the container each time.
     */
    Quotes quotesFragment = new Quotes ();
    Button quotes, studytips,facebook,twitter;
    WebView webView;
    private InterstitialAd mInterstitialAd;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.home,container,false);
        // Initiatling the views
        quotes = view.findViewById(R.id.quotes);
        studytips = view.findViewById(R.id.studytips);
        facebook=view.findViewById(R.id.fbook);
        webView=view.findViewById(R.id.webview);
        twitter=view.findViewById(R.id.twitter);

        // Interstitialad initalization
        mInterstitialAd=new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest ad=new AdRequest.Builder().build();
        // Loading runs asynchronously, so until it finishes isLoaded in onClick is false and taps
        // navigate without an ad.
        mInterstitialAd.loadAd(ad);
        return  view;
    }

    //Attaching the clicklisteners
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        quotes.setOnClickListener(this);
        studytips.setOnClickListener(this);
        twitter.setOnClickListener(this);
        facebook.setOnClickListener(this);

    }
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Home");
    }

    @Override
    public void onClick(View v) {
        // Once loaded, the ad is shown before the navigation below, whichever button was pressed.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
       switch (v.getId())
       {
           case  R.id.quotes:
               ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Quotes");
               getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content,quotesFragment).addToBackStack(null).commit();
               break;
           case  R.id.studytips:
               DataloadEnglish_12 data =  new DataloadEnglish_12();
               Bundle bundle =new Bundle();
               // The study tips page is a DataloadEnglish_12 given 21 under "key", the same key
               // through which MainActivity passes 22 to 24 for its own pages.
               bundle.putInt("key",21);
               data.setArguments(bundle);
               getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content,data).addToBackStack(null).commit();
               ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Study Tips");
               break;
           case R.id.fbook:
               startActivity(getOpenFacebookIntent(getContext()));
               break;
           case R.id.twitter:
               Intent pg=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.appone"));
               // If no installed app handles market: links, startActivity throws
               // ActivityNotFoundException and a toast is shown instead.
               try {
                   startActivity(pg);
               } catch (ActivityNotFoundException e) {
                   Toast.makeText(getContext(), "No app store found", Toast.LENGTH_SHORT).show();
               }
               break;
       }
    }
    /**
     * Chooses between an app link and a web link by asking the package manager for
     * com.facebook.katana: getPackageInfo throws when that package is not installed, and the catch
     * returns an https intent instead. Because the catch takes any Exception, every lookup failure
     * falls back to the web link.
     */
    public static Intent getOpenFacebookIntent(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"));
        }
    }
}
