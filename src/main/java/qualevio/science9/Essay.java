/*
 * Lists essay titles and opens the tapped one in a DataloadEssay fragment. onActivityCreated sets
 * the action bar title, builds rows from getdata and registers this fragment as the adapter's
 * click listener. It relies on onCreateView having already found the RecyclerView. itemclick hands
 * the row position to DataloadEssay as its "key" argument, so the title order here must match that
 * fragment's switch.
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

import java.util.ArrayList;

public class Essay extends Fragment implements Recycleradapter.Clicklistener {
    RecyclerView recycle;
    /**
     * Holds the inflated root view; onCreateView returns the same object.
     */
    View v;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        v=inflater.inflate(R.layout.fragment_1,container,false);
        recycle=v.findViewById(R.id.recycle);
        return v;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Essay");
        Recycleradapter recycleradapter=new Recycleradapter(getActivity(),getdata());
        recycleradapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(recycleradapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }
    /**
     * Twelve titles give positions 0 to 11, each matching one case in DataloadEssay; for example,
     * position 7 opens television.html.
     */
    public ArrayList<Datacontainer>getdata()
    {
        ArrayList<Datacontainer>list=new ArrayList<>();
        String[] title={"PATRIOTISM",
                "THE POSITION OF WOMEN IN NEPALI SOCIETY",
                "NATIONAL UNITY",
                "WILD LIFE CONSERVATION",
                "NATIONAL RESOURCES IN DEVELOPMENT OF COUNTRY",
                "MY HOBBY",
                "DESCRIBING YOUR ROOM",
                "TELEVISION",
                "GEOGRAPHICAL DESCRIPTION OF NEPAL",
                "PEN FRIEND",
                "STORY OF REINCARNATION",
                "DREAM"
        };
        for (int i=0;i<title.length;i++)
        {
            Datacontainer datacontainer=new Datacontainer();
            datacontainer.title=title[i];
            datacontainer.image=R.drawable.content;
            list.add(datacontainer);
        }
        return list;
    }

    @Override
    public void itemclick(View view, int position) {
        DataloadEssay dataload=new DataloadEssay();
        FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
        // The pop is queued ahead of the commit below, so the latest back-stack entry is undone
        // first and the new page replaces the content afterwards.
        fragmentManager.popBackStack();
        Bundle bundle=new Bundle();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        bundle.putInt("key",position);
        dataload.setArguments(bundle);
        fragmentTransaction.replace(R.id.content,dataload);
        // The new entry lets Back undo this replace.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();


    }
}
