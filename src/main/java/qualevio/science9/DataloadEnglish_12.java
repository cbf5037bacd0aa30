/*
 * Shows one bundled HTML page in a WebView, picked by an integer argument. onCreateView inflates
 * the shared dataload layout and keeps its WebView in a field. onActivityCreated, which the
 * fragment lifecycle calls afterwards, reads the int stored under "key" in the fragment arguments
 * and maps it to an asset path. Keys 0 to 20 load english/unitN.html with N one above the key, 21
 * loads the english index page, and 22 to 24 load three pages from the ilts folder.
 */
package qualevio.science9;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadEnglish_12 extends Fragment {
    /**
     * Set in onCreateView and read in onActivityCreated; the lifecycle runs the first before the
     * second, so the field is filled when the switch uses it.
     */
    WebView dataload;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v=inflater.inflate(R.layout.dataload,container,false);
        dataload=v.findViewById(R.id.webview);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The caller sets these arguments before the transaction; English_12 puts the clicked list
        // position here.
        Bundle bundle=getArguments();
        // Bundle.getInt returns 0 when the key is absent, so a bundle without it loads unit1.html.
        int key=bundle.getInt("key");
        // Keys below 0 or above 24 match no case, leaving the WebView blank.
        switch (key)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/english/unit1.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/english/unit2.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/english/unit3.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/english/unit4.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/english/unit5.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/english/unit6.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/english/unit7.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/english/unit8.html");
                break;
            case 8:
                dataload.loadUrl("file:///android_asset/english/unit9.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/english/unit10.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/english/unit11.html");
                break;
            case 11:
                dataload.loadUrl("file:///android_asset/english/unit12.html");
                break;
            case 12:
                dataload.loadUrl("file:///android_asset/english/unit13.html");
                break;
            case 13:
                dataload.loadUrl("file:///android_asset/english/unit14.html");
                break;
            case 14:
                dataload.loadUrl("file:///android_asset/english/unit15.html");
                break;
            case 15:
                dataload.loadUrl("file:///android_asset/english/unit16.html");
                break;
            case 16:
                dataload.loadUrl("file:///android_asset/english/unit17.html");
                break;
            case 17:
                dataload.loadUrl("file:///android_asset/english/unit18.html");
                break;
            case 18:
                dataload.loadUrl("file:///android_asset/english/unit19.html");
                break;
            case 19:
                dataload.loadUrl("file:///android_asset/english/unit20.html");
                break;
            case 20:
                dataload.loadUrl("file:///android_asset/english/unit21.html");
                break;
            // Case 21 breaks the unit pattern and loads the folder index instead of a unit22 page.
            case 21:
                dataload.loadUrl("file:///android_asset/english/index.html");
                break;
            case 22:
                dataload.loadUrl("file:///android_asset/ilts/ilts.html");
                break;
            case 23:
                dataload.loadUrl("file:///android_asset/ilts/listening.html");
                break;
            case 24:
                dataload.loadUrl("file:///android_asset/ilts/strategies.html");
                break;





        }
    }


}
