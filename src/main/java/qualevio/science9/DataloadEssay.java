/*
 * Displays one essay page from the bundled essay asset folder in a WebView, chosen by the int
 * under "key" in the fragment arguments. onCreateView inflates the shared dataload layout and
 * stores its WebView, and onActivityCreated, which runs after it, picks the asset path. Keys 0 to
 * 11 follow the order of the titles in Essay's list, so tapping the first row loads pat.html.
 */
package qualevio.science9;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadEssay extends Fragment {
    /**
     * Filled in onCreateView, used by the switch in onActivityCreated.
     */
    WebView dataload;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View v=inflater.inflate(R.layout.dataload,container,false);
        dataload = v.findViewById(R.id.webview);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle=getArguments();
        // A missing key yields 0 from getInt, which loads the first essay page.
        int key=bundle.getInt("key");
        // Keys outside 0 to 11 match no case and load nothing.
        switch (key)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/essay/pat.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/essay/women.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/essay/unity.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/essay/wildlife.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/essay/resources.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/essay/hobby.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/essay/room.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/essay/television.html");
                break;
            case 8:
                dataload.loadUrl("file:///android_asset/essay/geographical.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/essay/penfriend.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/essay/reincarnation.html");
                break;
            case 11:
                // Key 11, the last row of Essay's list, loads dream.html.
                dataload.loadUrl("file:///android_asset/essay/dream.html");
                break;
        }
    }
}
