/*
 * Connects a QuickMatchFragment to its inflated layout and later disconnects it. The constructor
 * looks up sixteen views by resource id and stores each one in a field of the fragment. For the
 * start container and the nine MatchView cells, it also keeps the view in a private field and
 * attaches a debounced click listener that forwards to the fragment's onClick. unbind reverses
 * this: it nulls the fragment's view fields, then removes the ten listeners and drops the private
 * references. unbind works once per binding; a second call throws.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.view.MatchView;

public class QuickMatchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private QuickMatchFragment target;

  /**
   * Kept so unbind can still reach the start container and remove its listener after the
   * fragment's own field has been nulled.
   */
  private View clStartView;

  /**
   * This field and the eight after it hold the nine MatchView cells, for the same reason as the
   * start container.
   */
  private View matchview1View;

  private View matchview2View;

  private View matchview3View;

  private View matchview4View;

  private View matchview5View;

  private View matchview6View;

  private View matchview7View;

  private View matchview8View;

  private View matchview9View;

  /**
   * Runs on the UI thread right after inflation. Each required lookup throws if its id is absent
   * from source or the view has a different type. The quoted strings only name the field or method
   * in that error message.
   */
  @UiThread
  public QuickMatchFragment_ViewBinding(final QuickMatchFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup can be cast into the fragment field,
    // remembered for unbind and given a listener.
    View view;
    target.tvMatchtimes = Utils.findRequiredViewAsType(source, R.id.tv_matchtimes, "field 'tvMatchtimes'", TextView.class);
    target.lavStart = Utils.findRequiredViewAsType(source, R.id.lav_start, "field 'lavStart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_start, "field 'clStart' and method 'onClick'");
    target.clStart = Utils.castView(view, R.id.cl_start, "field 'clStart'", ConstraintLayout.class);
    clStartView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the one
    // that got through, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, and every listener here calls this same method.
        target.onClick(v);
      }
    });
    // Each of the nine MatchView cells is bound in the same four steps as the start container:
    // look up, cast into the fragment field, remember, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.matchview1, "field 'matchview1' and method 'onClick'");
    target.matchview1 = Utils.castView(view, R.id.matchview1, "field 'matchview1'", MatchView.class);
    matchview1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchview2, "field 'matchview2' and method 'onClick'");
    target.matchview2 = Utils.castView(view, R.id.matchview2, "field 'matchview2'", MatchView.class);
    matchview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchview3, "field 'matchview3' and method 'onClick'");
    target.matchview3 = Utils.castView(view, R.id.matchview3, "field 'matchview3'", MatchView.class);
    matchview3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchview4, "field 'matchview4' and method 'onClick'");
    target.matchview4 = Utils.castView(view, R.id.matchview4, "field 'matchview4'", MatchView.class);
    matchview4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchview5, "field 'matchview5' and method 'onClick'");
    target.matchview5 = Utils.castView(view, R.id.matchview5, "field 'matchview5'", MatchView.class);
    matchview5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchview6, "field 'matchview6' and method 'onClick'");
    target.matchview6 = Utils.castView(view, R.id.matchview6, "field 'matchview6'", MatchView.class);
    matchview6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchview7, "field 'matchview7' and method 'onClick'");
    target.matchview7 = Utils.castView(view, R.id.matchview7, "field 'matchview7'", MatchView.class);
    matchview7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchview8, "field 'matchview8' and method 'onClick'");
    target.matchview8 = Utils.castView(view, R.id.matchview8, "field 'matchview8'", MatchView.class);
    matchview8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchview9, "field 'matchview9' and method 'onClick'");
    target.matchview9 = Utils.castView(view, R.id.matchview9, "field 'matchview9'", MatchView.class);
    matchview9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views take no clicks, so they are looked up and cast in one step, and no
    // reference is kept for them here.
    target.llAllcard = Utils.findRequiredViewAsType(source, R.id.ll_allcard, "field 'llAllcard'", LinearLayout.class);
    target.lottieXipai = Utils.findRequiredViewAsType(source, R.id.lottie_xipai, "field 'lottieXipai'", LottieAnimationView.class);
    target.lottieShouzhi = Utils.findRequiredViewAsType(source, R.id.lottie_shouzhi, "field 'lottieShouzhi'", LottieAnimationView.class);
    target.tvShouzhi = Utils.findRequiredViewAsType(source, R.id.tv_shouzhi, "field 'tvShouzhi'", TextView.class);
  }

  /**
   * Called when the fragment's view is torn down. A second call on the same binding throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickMatchFragment target = this.target;
    // target is nulled before any cleanup runs, so a repeated call fails here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view the constructor assigned, so the fragment no longer holds the old view
    // tree.
    target.tvMatchtimes = null;
    target.lavStart = null;
    target.clStart = null;
    target.matchview1 = null;
    target.matchview2 = null;
    target.matchview3 = null;
    target.matchview4 = null;
    target.matchview5 = null;
    target.matchview6 = null;
    target.matchview7 = null;
    target.matchview8 = null;
    target.matchview9 = null;
    target.llAllcard = null;
    target.lottieXipai = null;
    target.lottieShouzhi = null;
    target.tvShouzhi = null;

    // Listeners are removed through the kept references because the fragment's fields are already
    // null. The anonymous listeners capture the fragment, so leaving them would keep it reachable
    // from the views.
    clStartView.setOnClickListener(null);
    clStartView = null;
    matchview1View.setOnClickListener(null);
    matchview1View = null;
    matchview2View.setOnClickListener(null);
    matchview2View = null;
    matchview3View.setOnClickListener(null);
    matchview3View = null;
    matchview4View.setOnClickListener(null);
    matchview4View = null;
    matchview5View.setOnClickListener(null);
    matchview5View = null;
    matchview6View.setOnClickListener(null);
    matchview6View = null;
    matchview7View.setOnClickListener(null);
    matchview7View = null;
    matchview8View.setOnClickListener(null);
    matchview8View = null;
    matchview9View.setOnClickListener(null);
    matchview9View = null;
  }
}
