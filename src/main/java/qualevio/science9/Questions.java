/*
 * Lists two question-paper subjects and opens the chosen one. onActivityCreated sets the title and
 * binds a Recycleradapter over getdata with this fragment as listener. itemclick queues a pop of
 * the top back-stack entry, then replaces R.id.content with a Dataloadquestions carrying the
 * tapped position.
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

public class Questions extends Fragment implements Recycleradapter.Clicklistener{
    View v;
    RecyclerView recycle;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_1, container, false);
        recycle = v.findViewById(R.id.recycle);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Questions");

        Recycleradapter adapter = new Recycleradapter(getActivity(), getdata());
        adapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    public ArrayList<Datacontainer> getdata() {

        // Two titles give positions 0 and 1, the only values the switch in itemclick handles.
        String[] titles = {
          "BUSINESS STUDIES","ECONOMICS II"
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
        Dataloadquestions data = new Dataloadquestions();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Queued before the commit, so this pop runs first; with an empty stack, as after drawer
        // navigation, it removes nothing and the new page becomes the single back-stack entry.
        fm.popBackStack();
        Bundle b = new Bundle();
        FragmentTransaction  ft= fm.beginTransaction();
        // Both cases pass the position under "key"; any other position leaves the begun
        // transaction uncommitted and nothing changes.
        switch (position){
            case 0:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 1:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;
        }
    }
}
