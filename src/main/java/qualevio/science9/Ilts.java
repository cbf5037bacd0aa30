/*
 * Lists ten IELTS questions and opens the answer page for the row tapped. onCreateView sets the
 * action bar title, inflates the shared list layout and starts loading an interstitial ad.
 * onActivityCreated binds a Recycleradapter over getdata with this fragment as its click listener.
 * itemclick may show the ad, then replaces R.id.content with a DataloadIlts_about carrying the row
 * position and adds the change to the back stack, so Back returns to this list.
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

public class Ilts extends Fragment implements Recycleradapter.Clicklistener {
    View v;
    RecyclerView recycle;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("English-11");
        v = inflater.inflate(R.layout.fragment_1, container, false);
        recycle = v.findViewById(R.id.recycle);
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(adRequest);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rows come from getdata, so the positions itemclick receives run from 0 to 9, one per
        // title.
        Recycleradapter adapter = new Recycleradapter(getActivity(), getdata());
        adapter.setClicklistener(this);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring itself when items change.
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    /**
     * Builds one Datacontainer per title in array order, each with the same content drawable, so a
     * title's array index is the position later handed to itemclick.
     */
    public ArrayList<Datacontainer> getdata() {
        String[] titles = {
                "What does IELTS stand for?","What skills does it test?","When was IELTS test introduced?",
                "Which countries is it valid in?","Who conducts IELTS Test?","How many test versions are there in IELTS?",
                "What is the format of the IELTS Test?","How do you score IELTS test?","Who can take IELTS exam?",
                "How long is the test score valid?"
        };

        ArrayList<Datacontainer> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Datacontainer datacontainer = new Datacontainer();
            datacontainer.title = titles[i];
            datacontainer.image = R.drawable.content;
            list.add(datacontainer);
        }
        return list;

    }

    @Override
    public void itemclick(View view, int position) {
        // The ad is offered only on even positions: a tap on row 0, 2, 4, 6 or 8 shows it once
        // loaded, while rows 1, 3, 5, 7 and 9 never do.
        if(mInterstitialAd.isLoaded() && position%2==0){
            mInterstitialAd.show();
        }

        // A fresh page and Bundle are built on every tap, so each opened page carries only its own
        // position.
        DataloadIlts_about data = new DataloadIlts_about();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Bundle b = new Bundle();
        FragmentTransaction ft = fm.beginTransaction();
        // All ten cases run the same steps with the tapped position stored under "key"; for
        // example row 4 commits a page holding 4. A position outside 0 to 9 matches no case, so
        // the begun transaction is never committed and the screen stays as it is.
        switch (position) {
            case 0:
                b.putInt("key", position);
                data.setArguments(b);
                ft.replace(R.id.content, data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 1:
                b.putInt("key", position);
                data.setArguments(b);
                ft.replace(R.id.content, data);
                ft.addToBackStack(null);
                ft.commit();
                break;

            case 2:
                b.putInt("key", position);
                data.setArguments(b);
                ft.replace(R.id.content, data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 3:
                b.putInt("key", position);
                data.setArguments(b);
                ft.replace(R.id.content, data);
                ft.addToBackStack(null);
                ft.commit();
               break;
            case 4:
                b.putInt("key", position);
                data.setArguments(b);
                ft.replace(R.id.content, data);
                ft.addToBackStack(null);
                ft.commit();
               break;
            case 5:
                b.putInt("key", position);
                data.setArguments(b);
                ft.replace(R.id.content, data);
                ft.addToBackStack(null);
                ft.commit();
               break;
            case 6:
                b.putInt("key", position);
                data.setArguments(b);
                ft.replace(R.id.content, data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 7:
                b.putInt("key", position);
                data.setArguments(b);
                ft.replace(R.id.content, data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 8:
                b.putInt("key", position);
                data.setArguments(b);
                ft.replace(R.id.content, data);
                ft.addToBackStack(null);
                ft.commit();
              break;
            case 9:
                b.putInt("key", position);
                data.setArguments(b);
                ft.replace(R.id.content, data);
                ft.addToBackStack(null);
                ft.commit();
                break;
        }
    }
}
