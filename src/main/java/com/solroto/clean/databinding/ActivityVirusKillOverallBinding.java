/*
 * Holds the views of the virus scan screen so callers reach them as fields instead of searching
 * the layout each time. The constructor looks up each view by id once, and bind wraps an already
 * inflated root in the concrete ActivityVirusKillOverallBindingImpl with no binding component.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.widget.PageTitleView;

/** Binding of activity_virus_kill_overall: title bar, Lottie, progress and the path being scanned. */
public abstract class ActivityVirusKillOverallBinding extends ViewDataBinding {
  public final LottieAnimationView lottieVirusKillOverall;

  public final PageTitleView pageTitleView;

  public final View rootView;

  public final TextView tvProgress;

  public final TextView tvScanningProgressFile;

  protected ActivityVirusKillOverallBinding(Object bindingComponent, View root) {
    // The trailing 0 tells the data binding base that this binding watches no observable fields.
    super(bindingComponent, root, 0);
    // findViewById returns null for an id the layout lacks, so a missing view only shows up when
    // its field is used.
    this.lottieVirusKillOverall = root.findViewById(R.id.lottie_virus_kill_overall);
    this.pageTitleView = root.findViewById(R.id.page_title_view);
    this.rootView = root.findViewById(R.id.root_view);
    this.tvProgress = root.findViewById(R.id.tv_progress);
    this.tvScanningProgressFile = root.findViewById(R.id.tv_scanning_progress_file);
  }

  public static ActivityVirusKillOverallBinding bind(View root) {
    return new ActivityVirusKillOverallBindingImpl((DataBindingComponent) null, root);
  }
}
