/*
 * Lists the videos of one playlist whose id arrives in the fragment arguments. onCreateView binds
 * the views, sets a vertical layout manager, creates its own presenter and asks for the first 20
 * items. The result returns on the main thread through setPlaylistDataToList, which installs an
 * adapter and swaps the progress bar for the content. Errors appear as a short Snackbar, and the
 * channel-level callbacks do nothing here.
 */
package qualevio.science9.youtube.playlists;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import qualevio.science9.R;
import qualevio.science9.youtube.adapters.ActualPlaylistCustomListAdapter;
import qualevio.science9.youtube.utils.FeaturedPlaylist;
import qualevio.science9.youtube.utils.VerticalSpaceItemDecoration;
import qualevio.science9.youtube.utils.YoutubePlaylist;

import timber.log.Timber;

public class TvShowsFragment extends Fragment implements
        TvShowApiInterface.TvShowView {

    TvShowPresImpl mTvShowPresImpl;

    /**
     * Read from the arguments in onCreateView and sent as the playlistId query value.
     */
    String mPlaylistId;

    /**
     * Made visible when data arrives and made invisible by showProgress.
     */
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.progress)
    ProgressBar progressBar;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root =  inflater.inflate(R.layout.tvshow_fragment, container, false);
        ButterKnife.bind(this,root);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        // RecyclerView lays out nothing without a layout manager, so it is set before any adapter
        // can arrive.
        recyclerView.setLayoutManager(linearLayoutManager);


        mTvShowPresImpl = new TvShowPresImpl(this);
        // Must be created with arguments, otherwise getArguments() returns null and this line
        // throws. The playlist id is set by ViewPagerAdapter.getItem.
        mPlaylistId = getArguments().getString("playlist_id");

        // "20" becomes maxResults, so at most 20 videos are listed and no further pages are
        // requested.
        mTvShowPresImpl.sendPlaylistdata(mPlaylistId, "20");
        Timber.d("playlistId %s", mPlaylistId);
        return root;
    }

    @Override
    public void setYoutubeDataToList(YoutubePlaylist youtubePlaylist) {

    }

    @Override
    public void setNextPageYoutubeDataToList(YoutubePlaylist youtubePlaylist) {

    }

    @Override
    public void setPlaylistDataToList(FeaturedPlaylist featuredPlaylist) {
        // Each result builds a new adapter over the whole response, replacing any previous one.
        ActualPlaylistCustomListAdapter adapter = new ActualPlaylistCustomListAdapter(getActivity(), featuredPlaylist);
        recyclerView.setAdapter(adapter);

        // Adds spacing between rows; a new decoration is added each time this callback runs.
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(15));
        // Progress is hidden only on success; an error leaves the progress bar and content as they
        // were.
        hideProgress();
    }

    @Override
    public void errorMessage(String message) {
        // Anchored to the activity's content view rather than to this fragment's root, so nothing
        // is shown once this fragment has left its activity.
        if (!isAdded()) {
            return;
        }
        Snackbar.make(getActivity().findViewById(android.R.id.content), message,
                Snackbar.LENGTH_SHORT).show();
    }


    /**
     * Uses INVISIBLE rather than GONE, so the content still keeps its layout space while hidden.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverse of showProgress; it runs after the adapter is set.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
        linearLayout.setVisibility(View.VISIBLE);
    }
}
