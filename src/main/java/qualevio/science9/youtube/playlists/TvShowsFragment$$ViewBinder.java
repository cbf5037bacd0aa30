/*
 * ButterKnife binder for TvShowsFragment. bind finds the progress bar, the content LinearLayout
 * and the RecyclerView by id in the source and assigns them to the fragment's fields; unbind sets
 * all three back to null.
 */
package qualevio.science9.youtube.playlists;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import qualevio.science9.R;

public class TvShowsFragment$$ViewBinder<T extends TvShowsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids throws at bind time with the
    // field name in the message.
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  /**
   * After unbind these fields are null, so nothing that touches the views may run afterwards.
   */
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.linearLayout = null;
    target.recyclerView = null;
  }
}
