/*
 * Shows one quotations page from the bundled quotes folder in a WebView, picked by the int under
 * "key" in the fragment arguments. onCreateView inflates the shared dataload layout and stores the
 * WebView. onActivityCreated, which runs after it, maps keys 0 to 10 to one asset file each.
 */
package qualevio.science9;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadQuotes extends Fragment {
    /**
     * Set in onCreateView; the later onActivityCreated call loads the chosen page into it.
     */
    WebView dataload;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.dataload,container,false);
        dataload=v.findViewById(R.id.webview);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be set before the fragment is shown.
        Bundle bundle=getArguments();
        // An absent key reads as 0 through getInt and loads the first quotes page.
        int key=bundle.getInt("key");
        // Keys below 0 or above 10 fall through every case, so the WebView stays empty.
        switch (key)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/quotes/hitler.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/quotes/albert.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/quotes/apj.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/quotes/billgates.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/quotes/buddha.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/quotes/charlie.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/quotes/helen.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/quotes/teresa.html");
                break;
            case 8:
                dataload.loadUrl("file:///android_asset/quotes/nelsonmandela.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/quotes/stevejobs.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/quotes/waltdisney.html");
                break;




        }

    }

}
