/*
 * Shows one letter page from the bundled letters folder in a WebView, chosen by the int under
 * "key" in the fragment arguments; onCreateView keeps the WebView and the later onActivityCreated
 * picks among four files for keys 0 to 3.
 */
package qualevio.science9;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class Dataloadletter extends Fragment {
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
        // getInt falls back to 0 when the key is missing, which loads plans.html.
        int key=bundle.getInt("key");
        // Any key outside 0 to 3 leaves the WebView blank.
        switch (key)
        {
            case 0:
                dataload.loadUrl("file:///android_asset/letters/plans.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/letters/sickleave.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/letters/home.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/letters/jobpost.html");
                break;
        }

    }
}
