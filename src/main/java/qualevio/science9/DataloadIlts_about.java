/*
 * Loads one bundled HTML page into a WebView according to the int stored under "key" in the
 * fragment arguments. onCreateView inflates the shared dataload layout and keeps its WebView.
 * onActivityCreated, called by the lifecycle after that, chooses the asset path and starts the
 * load. The mapping is offset: key 0 goes to the ilts folder and the remaining keys go to
 * english11 unit pages numbered 2 to 21.
 */
package qualevio.science9;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadIlts_about extends Fragment {
    /**
     * Assigned in onCreateView before onActivityCreated reads it; both methods rely on the
     * lifecycle running them in that order.
     */
    WebView dataload;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view to its
        // container.
        View v=inflater.inflate(R.layout.dataload,container,false);
        dataload=v.findViewById(R.id.webview);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super is called first so the base class finishes its own activity-created handling
        // before the page load starts.
        super.onActivityCreated(savedInstanceState);
        // The caller must set these arguments before committing the transaction that shows this
        // fragment.
        Bundle bundle=getArguments();
        // getInt gives 0 when the key is absent, so a bundle without it shows ilts.html.
        int key=bundle.getInt("key");

        // Only key 0 reads from the ilts folder. Keys 1 to 20 load pages from the english11
        // folder, each the unit one above the key, so key 5 loads unit6.html and key 1 loads
        // unit2.html. Keys without a case load nothing.
        switch (key)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/ilts/ilts.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/english11/unit2.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/english11/unit3.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/english11/unit4.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/english11/unit5.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/english11/unit6.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/english11/unit7.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/english11/unit8.html");
                break;
            case 8:
                dataload.loadUrl("file:///android_asset/english11/unit9.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/english11/unit10.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/english11/unit11.html");
                break;
            case 11:
                dataload.loadUrl("file:///android_asset/english11/unit12.html");
                break;
            case 12:
                dataload.loadUrl("file:///android_asset/english11/unit13.html");
                break;
            case 13:
                dataload.loadUrl("file:///android_asset/english11/unit14.html");
                break;
            case 14:
                dataload.loadUrl("file:///android_asset/english11/unit15.html");
                break;
            case 15:
                dataload.loadUrl("file:///android_asset/english11/unit16.html");
                break;
            case 16:
                dataload.loadUrl("file:///android_asset/english11/unit17.html");
                break;
            case 17:
                dataload.loadUrl("file:///android_asset/english11/unit18.html");
                break;
            case 18:
                dataload.loadUrl("file:///android_asset/english11/unit19.html");
                break;
            case 19:
                dataload.loadUrl("file:///android_asset/english11/unit20.html");
                break;
            case 20:
                // Key 20 is the highest case and loads unit21.html, the last english11 page this
                // switch reaches.
                dataload.loadUrl("file:///android_asset/english11/unit21.html");
                break;

        }
    }

}
