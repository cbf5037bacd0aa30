/*
 * ButterKnife binder that finds the tabanim_viewpager view in the source, casts it and stores it
 * in the fragment's viewPager field, then clears that field on unbind.
 */
package qualevio.science9.youtube.playlists;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import qualevio.science9.R;

public class TvShowViewPagerFragment$$ViewBinder<T extends TvShowViewPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This lookup is required, so a layout without the id throws here, naming the field.
    view = finder.findRequiredView(source, R.id.tabanim_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.tabanim_viewpager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
