/*
 * Shows one of two bundled question pages in a WebView, chosen by the int under "key" in the
 * fragment arguments; onCreateView stores the WebView before onActivityCreated loads the page into
 * it.
 */
package qualevio.science9;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class Dataloadquestions extends Fragment {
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
        Bundle bundle=getArguments();
        // Without a key, getInt returns 0 and the business page loads.
        int key=bundle.getInt("key");
        // Only keys 0 and 1 have cases; other values load nothing.
        switch (key)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/questions/business.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/questions/economics.html");
                break;


        }
    }
}
