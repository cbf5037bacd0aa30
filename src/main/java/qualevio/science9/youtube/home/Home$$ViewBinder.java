/*
 * Binds Home's three view fields from a layout and clears them again. bind looks up each id with
 * findRequiredView, which in Butter Knife throws if the view is missing, then casts the view to
 * the field's type. unbind sets the same three fields back to null, and they stay null until bind
 * runs again.
 */
package qualevio.science9.youtube.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import qualevio.science9.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class Home$$ViewBinder<T extends Home> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tabanim_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.tabanim_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.gad_bottom, "field 'adLinlay'");
    target.adLinlay = finder.castView(view, R.id.gad_bottom, "field 'adLinlay'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.adLinlay = null;
  }
}
