/*
 * Loads one science unit page from bundled assets into a WebView and sets the host's action bar
 * title. onCreateView inflates the shared dataload layout, keeps the WebView and copies the
 * "title" string argument into the support action bar. onActivityCreated, which runs after it,
 * turns the "key" int argument into science9/unitN.html with N one above the key, for keys 0 to
 * 14.
 */
package qualevio.science9;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadScience9 extends Fragment {
    /**
     * Assigned in onCreateView and used in onActivityCreated, which the lifecycle calls later.
     */
    WebView dataload;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.dataload,container,false);
        dataload=v.findViewById(R.id.webview);
        // The title and key both come from the same arguments bundle, so the caller has to put
        // both before showing this fragment; the cast on the next line needs an AppCompatActivity
        // host with a support action bar.
        String title=getArguments().getString("title");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(title);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle=getArguments();
        // getInt returns 0 if no key was put, which selects unit1.html.
        int key=bundle.getInt("key");
        // Keys outside 0 to 14 match no case and no page is loaded.
        switch (key)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/science9/unit1.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/science9/unit2.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/science9/unit3.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/science9/unit4.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/science9/unit5.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/science9/unit6.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/science9/unit7.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/science9/unit8.html");
                break;
            case 8:
                dataload.loadUrl("file:///android_asset/science9/unit9.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/science9/unit10.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/science9/unit11.html");
                break;
            case 11:
                dataload.loadUrl("file:///android_asset/science9/unit12.html");
                break;
            case 12:
                dataload.loadUrl("file:///android_asset/science9/unit13.html");
                break;
            case 13:
                dataload.loadUrl("file:///android_asset/science9/unit14.html");
                break;
            case 14:
                dataload.loadUrl("file:///android_asset/science9/unit15.html");
                break;





        }
    }
}
