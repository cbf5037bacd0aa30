/*
 * Fragment that only inflates the playlists layout and returns it without attaching it to the
 * container, keeping no state and making no requests.
 */
package qualevio.science9.youtube.playlists;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualevio.science9.R;

public class Playlists extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.playlists, container,false);
    }
}
