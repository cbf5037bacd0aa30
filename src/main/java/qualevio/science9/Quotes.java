/*
 * Lists eleven quote authors and opens the quote page for the one tapped. onActivityCreated binds
 * a Recycleradapter over getdata with this fragment as listener. itemclick replaces R.id.content
 * with a DataloadQuotes carrying the tapped position. No title is set and nothing is popped, so
 * the title "Quotes" set by Home stays, and each opened page stacks on the entry Home added: Back
 * returns to this list, and a second Back returns to Home.
 */
package qualevio.science9;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class Quotes extends Fragment implements Recycleradapter.Clicklistener{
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
        // Runs after onCreateView, so recycle is already set; the adapter takes getActivity() as
        // its context.
        Recycleradapter adapter = new Recycleradapter(getActivity(), getdata());
        adapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(adapter);
        // A vertical LinearLayoutManager lays the rows out in a single column; without a layout
        // manager RecyclerView shows no rows.
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }
    public ArrayList<Datacontainer> getdata() {
        // Eleven titles map to positions 0 through 10; their order fixes the index each page
        // receives under "key".
        String[] titles = {
                "ADOLF HITLER", "ALBERT EINSTEIN", "APJ ABDUL KALAM", "BILL GATES", "BUDDHA-NEPAL", "CHARLIE CHAPLIN", "HELLEN KELLER", "MOTHER TERESA",
                "NELSON MANDELA", "STEVE JOBS", "WALT DISNEY"
        };

        ArrayList<Datacontainer> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Datacontainer datacontainer = new Datacontainer();
            datacontainer.title = titles[i];
            // Every row gets the same content drawable; only the title differs.
            datacontainer.image = R.drawable.content;
            list.add(datacontainer);
        }
        return list;

    }
    @Override
    public void itemclick(View view, int position) {
        // A new page and Bundle on every tap keep each opened page's arguments apart from earlier
        // ones.
        DataloadQuotes data = new DataloadQuotes ();
        FragmentManager fm = getActivity().getSupportFragmentManager();

        Bundle b = new Bundle();
        FragmentTransaction  ft= fm.beginTransaction();
        // The eleven cases differ only in the number stored: a tap on row 3 stores 3 under "key"
        // and adds the page to the back stack. Positions above 10 match no case, so nothing is
        // committed.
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

            case 2:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 3:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;

            case 4:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 5:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 6:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 7:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 8:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 9:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 10:
                b.putInt("key",position);
                data.setArguments(b);
                ft.replace(R.id.content,data);
                ft.addToBackStack(null);
                ft.commit();
                break;

        }
    }
}
