/*
 * Fragment that hosts a two-tab pager in which each tab is a LatestFragment, and the tabs differ
 * only in the sort order they are told to request. onCreateView inflates home_you, binds the tab
 * layout, pager and ad container through Butter Knife, then links the pager and the tabs so that
 * swipes and tab taps move together. The pager adapter builds a fresh fragment for each page and
 * puts that page's order in its arguments bundle.
 */
package qualevio.science9.youtube.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import qualevio.science9.R;

public class Home extends Fragment {
    @Bind(R.id.tabLayout) TabLayout tabLayout;
    @Bind(R.id.tabanim_viewpager) ViewPager viewPager;
    @Bind(R.id.gad_bottom) LinearLayout adLinlay;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_you, container, false);

        ButterKnife.bind(this, view);
        try {
            // The child fragment manager is used because the pages live inside this fragment. Any
            // setup failure is printed and the view is still returned.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.setupWithViewPager(viewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = new LatestFragment();
            Bundle args = new Bundle();
            // Position 0 asks for order "date". Every other position, which here is only 1 since
            // getCount returns 2, asks for "viewCount".
            if (position==0) {
                args.putString("order", "date");
            }else {
                args.putString("order", "viewCount");
            }
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Latest";
                case 1:
                    return "Most Viewed";
            }
            // Positions other than 0 and 1 get an empty title.
            return "";
        }
    }
}
