/*
 * Lists the units of an English course and opens the tapped one in a DataloadEnglish_12 fragment.
 * onCreateView inflates the list layout and starts loading an interstitial ad. onActivityCreated
 * titles the action bar, builds the rows from getdata and wires this fragment in as the adapter's
 * click listener. itemclick then receives the row position, may show the ad, and passes the
 * position as the "key" argument, so row i opens unit i+1.
 */
package qualevio.science9;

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

public class English_12 extends Fragment implements Recycleradapter.Clicklistener{
    RecyclerView recycle;
    Bundle savedInstanceState;
    /**
     * Created and loaded in onCreateView and checked in itemclick; show only happens once isLoaded
     * reports true.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        View v=inflater.inflate(R.layout.fragment_1,container,false);
        recycle=v.findViewById(R.id.recycle);
        // Loading starts here, ahead of any tap, and itemclick shows the ad only after it has
        // finished loading.
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd=new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(adRequest);

        return v;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("English-12");
        Recycleradapter recycleradapter=new Recycleradapter(getActivity(),getdata());
        recycleradapter.setClicklistener(this);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents change.
        recycle.setHasFixedSize(true);
        recycle.setAdapter(recycleradapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }
    /**
     * Row order fixes the position each title reports, and DataloadEnglish_12 maps that position
     * to unitN.html; inserting or reordering titles shifts which page every later row opens.
     */
    public ArrayList<Datacontainer>getdata()
    {
        ArrayList<Datacontainer>list=new ArrayList<>();
        String[] title={"UNIT 1: GRANDMOTHER",
        "UNIT 2: ABOUT LOVE",
                "UNIT 3: THE LAMENTATION OF THE OLD PENSIONER",
                "UNIT 4: THE LONG TERM PROBLEMS",
                "UNIT 5: FULL FATHOM FIVE THY FATHER LIES",
                "UNIT 6: HURRIED TRIP TO AVOID THE BAD STAR",
                "UNIT 7: TRAVELLING THROUGH THE DARK",
                "UNIT 8: A STORY",
                "UNIT 9: THE LAST VOYAGE OF THE GHOST SHIP",
                "UNIT 10: GOD'S GRANDEUR",
                "UNIT 11: I HAVE A DREAM",
                "UNIT 12: WOMEN'S BUSINESS",
                "UNIT 13: THE CHILDREN WHO WAIT",
                "UNIT 14: A CHILD IS BORN",
                "UNIT 15: THE TELL TALE HEART",
                "UNIT 16: PURGATORY",
                "UNIT 17: HANSEL AND GRETEL",
                "UNIT 18: THE GINGERBREAD HOUSE",
                "UNIT 19: GRETEL",
                "UNIT 20: THE LITTLE BROTHER AND THE LITTLE SISTER",
                "UNIT 21: THE BOARDING HOUSE"
        };
        // Every row uses the same drawable; only the title differs.
        for (int i=0;i<title.length;i++)
        {
            Datacontainer datacontainer=new Datacontainer();
            datacontainer.title=title[i];
            datacontainer.image= R.drawable.content;
            list.add(datacontainer);

        }
        return list;
    }

    @Override
    public void itemclick(View view, int position) {
        // Even positions only: with the ad loaded, tapping position 0, 2 or 4 (units 1, 3, 5)
        // shows it, while position 1 or 3 does not.
        if(mInterstitialAd.isLoaded() && position%2==0){
            mInterstitialAd.show();
        }
        DataloadEnglish_12 dataload=new DataloadEnglish_12();
        FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
        Bundle bundle=new Bundle();

        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        bundle.putInt("key",position);
        dataload.setArguments(bundle);
        fragmentTransaction.replace(R.id.content,dataload);
        // Adding to the back stack lets Back undo the replace and show this list again.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

}
