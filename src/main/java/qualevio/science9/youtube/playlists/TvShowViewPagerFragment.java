/*
 * Shows one tab page per playlist of a fixed YouTube channel. On view creation it binds views,
 * creates a presenter and asks for up to ten of that channel's playlists. When the list arrives on
 * the main thread, it builds a pager adapter whose pages are TvShowsFragment instances keyed by
 * playlist id, and each page then fetches its own items. Only setYoutubeDataToList acts; the other
 * view callbacks have empty bodies, so errors show nothing here.
 */
package qualevio.science9.youtube.playlists;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import qualevio.science9.R;
import qualevio.science9.youtube.utils.FeaturedPlaylist;
import qualevio.science9.youtube.utils.Item;
import qualevio.science9.youtube.utils.YoutubePlaylist;

import timber.log.Timber;

/**
 * This is a viewpager fragment for holding different {@link TvShowsFragment}.
 */

public class TvShowViewPagerFragment extends Fragment implements TvShowApiInterface.TvShowView {

    TvShowPresImpl mTvShowPresImpl;

    @Bind(R.id.tabanim_viewpager)
    ViewPager viewPager;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tvshow_viewpager, container, false);
        // Binding must happen before the request starts, because the result callback writes into
        // viewPager.
        ButterKnife.bind(this, rootView);
        Timber.d("channel id in tvshowviewpager %s", "UCcLFeUb1VrHdXjHfXGSKAlg");
        mTvShowPresImpl = new TvShowPresImpl(this);
        // The arguments are the channel id, at most "10" playlists, an empty page token for the
        // first page, "items" as the fields filter so only the item list comes back, and 0 for
        // pageLimit.
        mTvShowPresImpl.sendYoutubeData("UCcLFeUb1VrHdXjHfXGSKAlg",
                "10",
                "" ,
                "items", 0);

        return rootView;
    }

    @Override
    public void setYoutubeDataToList(YoutubePlaylist youtubePlaylist) {
        // Every result replaces the adapter. The child fragment manager is used, so the page
        // fragments are held by this fragment and go with it.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(),
                youtubePlaylist.getItems());
        viewPager.setAdapter(adapter);
    }

    @Override
    public void setNextPageYoutubeDataToList(YoutubePlaylist youtubePlaylist) {

    }

    @Override
    public void setPlaylistDataToList(FeaturedPlaylist featuredPlaylist) {

    }

    @Override
    public void errorMessage(String message) {

    }

    /**
     * The pager builds pages on demand, and a FragmentStatePagerAdapter may destroy and rebuild
     * them. This is why the playlist id travels in the arguments Bundle, which the framework
     * restores, rather than in a field.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        List<Item> youtubeItemsList;
        public ViewPagerAdapter(FragmentManager fm, List<Item> youtubeItemsList) {
            super(fm);
            this.youtubeItemsList = youtubeItemsList;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new TvShowsFragment();
            Bundle bundle = new Bundle();
            // Stored under "playlist_id", the key TvShowsFragment reads in onCreateView; position
            // runs from 0 to getCount() - 1.
            bundle.putString("playlist_id", youtubeItemsList.get(position).getId());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // One page per playlist: a response with ten playlists gives ten tabs.
            return youtubeItemsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each tab's title is that playlist's snippet title.
            return youtubeItemsList.get(position).getSnippet().getTitle();

        }
    }
}
