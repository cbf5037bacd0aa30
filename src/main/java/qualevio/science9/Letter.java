/*
 * Lists four letter topics and opens the matching letter page on a tap. onActivityCreated sets the
 * action bar title and binds a Recycleradapter over getdata with this fragment as listener.
 * itemclick queues a pop of the top back-stack entry, then replaces R.id.content with a
 * Dataloadletter carrying the tapped position.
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

public class Letter extends Fragment implements Recycleradapter.Clicklistener{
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
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Letter");

        Recycleradapter adapter = new Recycleradapter(getActivity(), getdata());
        adapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }
    /**
     * Titles keep their array order, so indexes 0 to 3 become the positions itemclick receives.
     */
    public ArrayList<Datacontainer> getdata() {
        String[] titles = {
                "LETTER TO A FRIEND TELLING YOUR PLAN FOR NEXT 12 MONTH","SICK LEAVE","LIFE IN YOUR NEW ACCOMMODATION",
                "JOB APPLICATION"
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
        Dataloadletter data = new Dataloadletter();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // This pop is queued ahead of the commit below and runs first, so an entry on top of the
        // back stack is removed before the new page is added; when the list was opened from the
        // drawer the stack is already empty and nothing is removed, leaving the detail page as the
        // single entry.
        fm.popBackStack();
        Bundle b = new Bundle();
        FragmentTransaction ft = fm.beginTransaction();
        // Each case stores the position under "key" with identical steps; a position above 3
        // matches nothing and the transaction stays uncommitted.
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
        }
    }
}
