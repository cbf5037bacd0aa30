/*
 * Fragment for one pager tab: it starts a YouTube search when its view is made and shows the
 * results in a vertical list. The order comes from the arguments that Home puts on each page.
 * HomePresImpl takes this fragment as its view and later calls setLatestData with the response.
 * That call needs the Butter Knife fields already bound, and onCreateView binds them before it
 * sends the request. The response is kept per instance and copied to the shared static field only
 * for the tab on screen.
 */
package qualevio.science9.youtube.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import qualevio.science9.R;
import qualevio.science9.youtube.adapters.LatestAdapter;
import qualevio.science9.youtube.utils.LatestVideos;
import qualevio.science9.youtube.utils.LinkConfig;

public class LatestFragment extends Fragment implements HomeApiInterface.HomeView{
    @Bind(R.id.recyclerView) RecyclerView recyclerView;
    @Bind(R.id.progress) ProgressBar progressBar;

    /**
     * This is static, so every LatestFragment shares it. It holds the response of the tab on
     * screen: each tab puts its own here when it arrives while the tab is shown, and when the tab
     * comes on screen.
     */
    public static LatestVideos latestVideos;
    private LatestVideos ownLatestVideos;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.latest_fragment, container, false);
        ButterKnife.bind(this,view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        String order = getArguments().getString("order");

        HomePresImpl homePres = new HomePresImpl(this);
        homePres.sendLatestReq(order, "snippet", "YOUR_CHANNEL_ID", "20", LinkConfig.API_KEY);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager also creates the page next to the one shown, so tab 1 can load while tab 0 is
        // visible and leave the static field pointing at tab 0's data. This assignment puts tab
        // 1's data there once tab 1 comes on screen. Until its own response arrives,
        // ownLatestVideos is null and nothing is published.
        if (isVisibleToUser && ownLatestVideos != null) {
            LatestFragment.latestVideos = ownLatestVideos;
        }
    }

    @Override
    public void setLatestData(LatestVideos latestVideos) {
        ownLatestVideos = latestVideos;
        if (getUserVisibleHint()) {
            LatestFragment.latestVideos = latestVideos;
        }
        recyclerView.setAdapter(new LatestAdapter(getActivity(), latestVideos.getItems()));
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void errorMessage(String s) {

    }
}
