/*
 * Shows fifteen fixed chapter titles in a RecyclerView and opens a DataloadScience9 fragment for
 * the tapped chapter. It also counts taps across app runs to show an interstitial ad now and then.
 * onCreateView inflates the layout and starts loading the ad. onActivityCreated then builds the
 * adapter from getdata and makes this fragment its click listener. The row position passed to
 * itemclick indexes the title array, so list order and that array stay aligned.
 */
package qualevio.science9;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class science9 extends Fragment implements Recycleradapter.Clicklistener {
    View v;
    RecyclerView recycle;

    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    /**
     * Row order follows this array: a tapped row's index is sent as "key" and its entry as
     * "title", so reordering changes what the detail fragment receives.
     */
    String[] title={"Chapter 1 : MATTER IN OUR SURROUNDINGS","Chapter 2: Purity of Matter","Chapter 3: ATOMS AND MOLECULES","Chapter 4: Cell - the basic unit of life","Chapter 5: THE FUNDAMENTAL UNIT OF LIFE","Chapter 6: TISSUES","Chapter 7: Biological Diversity","Chapter 8: REPRODUCTION","Chapter 9: FORCE AND LAWS OF MOTION","Chapter 10: GRAVITATION","Chapter 11: Work and Energy","Chapter 12: Sound","Chapter 13: Natural Resources","Chapter 14: Why do We fall ill","Chapter 15: Food Production"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
           ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Class 9 Science Notes");
       v=inflater.inflate(R.layout.fragment_1,container,false);
        recycle=v.findViewById(R.id.recycle);
         adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The ad is requested once per created view, and nothing in this fragment requests it
        // again after it has been shown.
        mInterstitialAd.loadAd(adRequest);

        return v;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Recycleradapter adapter=new Recycleradapter(getActivity(),getdata());
        adapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }
    public   ArrayList<Datacontainer>  getdata()
    {

        ArrayList<Datacontainer> al=new ArrayList<Datacontainer>();
         for(int i=0; i<title.length; i++)
        {
            Datacontainer dt=new Datacontainer();
            dt.title=title[i];
            // Every row shares the same drawable; only the title differs.
            dt.image=R.drawable.content;
            al.add(dt);
        }
        return al;

    }
    @Override
    public void itemclick(View v, int position) {
        // Stored in private shared preferences, so the count survives leaving the
        // fragment and restarting the app.
        SharedPreferences setting = getContext().getSharedPreferences("KEY_CLICK_COUNT", Context.MODE_PRIVATE);
        // This is the count of earlier taps, 0 when none is stored, and it is checked before being
        // incremented. Taps one to three read 0, 1 and 2 and show nothing, tap four reads 3 and
        // shows the ad, and tap seven reads 6.
        int clickCount = setting.getInt("KEY_CLICK_COUNT", 0);
        // show the interstitial on every third click
        if(clickCount >0 && clickCount%3 == 0)
        {
            mInterstitialAd.show();
        }
        clickCount++;
        setting.edit().putInt("KEY_CLICK_COUNT", clickCount).apply();

        DataloadScience9 dataload = new DataloadScience9();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Bundle bdl=new Bundle();
        FragmentTransaction ft=fm.beginTransaction();
        bdl.putInt("key",position);
        bdl.putString("title",title[position]);
        dataload.setArguments(bdl);
        ft.replace(R.id.content,dataload);
         // Adding to the back stack lets Back return to this list instead of leaving the activity.
         ft.addToBackStack(null);
         ft.commit();

    }


}
