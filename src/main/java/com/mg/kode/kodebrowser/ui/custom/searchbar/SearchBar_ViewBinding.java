/*
 * Connects a SearchBar's view fields and event handlers to the views under a source view, and
 * undoes that wiring on unbind. The constructor looks up each required view by id and assigns it
 * to the target's field after a type check. For each view that has handlers, it also keeps the
 * view in a field of its own and attaches listeners that forward click, long-click, editor-action,
 * focus and text events to the target's methods. unbind clears the target's fields, detaches every
 * listener the constructor attached and drops the kept views; a second call throws
 * IllegalStateException.
 */
package com.mg.kode.kodebrowser.ui.custom.searchbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mg.kode.kodebrowser.R;

public class SearchBar_ViewBinding implements Unbinder {
  /**
   * The SearchBar being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SearchBar target;

  /**
   * The view fields below hold each view that got listeners, so that unbind can detach those
   * listeners later; views bound only as fields, like the containers, are not kept.
   */
  private View view2131361923;

  private View view2131361922;

  private View view2131361918;

  private View view2131362129;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added; without
   * this field unbind could not detach it.
   */
  private TextWatcher view2131362129TextWatcher;

  private View view2131362194;

  private View view2131361906;

  private View view2131361917;

  private View view2131361905;

  /**
   * Uses the SearchBar itself as the lookup root, so every bound id must exist inside the bar's
   * own hierarchy.
   */
  @UiThread
  public SearchBar_ViewBinding(SearchBar target) {
    this(target, target);
  }

  @UiThread
  public SearchBar_ViewBinding(final SearchBar target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is missing or the view has another type. The
    // description string names the field in that error, which is why each lookup passes one.
    target.mStartContainer = Utils.findRequiredViewAsType(source, R.id.container_start, "field 'mStartContainer'", ViewGroup.class);
    target.mMiddleContainer = Utils.findRequiredViewAsType(source, R.id.container_middle, "field 'mMiddleContainer'", ViewGroup.class);
    target.mEndContainer = Utils.findRequiredViewAsType(source, R.id.container_end, "field 'mEndContainer'", ViewGroup.class);
    // The VPN button is the only button here with both a click and a long-click handler; the
    // description lists all three bindings for the missing-view error.
    view = Utils.findRequiredView(source, R.id.button_vpn, "field 'mVpnButton', method 'onVpnClick', and method 'onVpnLongClick'");
    target.mVpnButton = Utils.castView(view, R.id.button_vpn, "field 'mVpnButton'", ImageButton.class);
    view2131361923 = view;
    // Clicks go through DebouncingOnClickListener, so a burst of rapid clicks does not reach the
    // handler once per click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVpnClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The handler's boolean is returned as is; true tells Android the long press was consumed.
        return target.onVpnLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_undo, "field 'mUndoButton' and method 'onUndoClick'");
    target.mUndoButton = Utils.castView(view, R.id.button_undo, "field 'mUndoButton'", ImageButton.class);
    view2131361922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_search_engine, "field 'mSearchEngineButton' and method 'OnSearchEngineClick'");
    target.mSearchEngineButton = Utils.castView(view, R.id.button_search_engine, "field 'mSearchEngineButton'", ImageButton.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSearchEngineClick();
      }
    });
    // The HTTPS image is only assigned to a field; it gets no listeners, so no view field is kept
    // for it.
    target.mHttpsImage = Utils.findRequiredViewAsType(source, R.id.image_https, "field 'mHttpsImage'", ImageView.class);
    // The search input carries five bindings: click, editor action, focus change, and two text
    // callbacks through one watcher.
    view = Utils.findRequiredView(source, R.id.input_search, "field 'mSearchInput', method 'onUrlClick', method 'onSearchInputEditorAction', method 'onSearchInputFocusChange', method 'onSearchInputAfterTextChanged', and method 'onSearchInputTextChanged'");
    target.mSearchInput = Utils.castView(view, R.id.input_search, "field 'mSearchInput'", AppCompatAutoCompleteTextView.class);
    view2131362129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUrlClick();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id reaches the handler; the TextView and KeyEvent are dropped, and the
        // handler's return value decides whether the action counts as handled.
        return target.onSearchInputEditorAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the new focus state is forwarded, not the view.
        target.onSearchInputFocusChange(p1);
      }
    });
    // One watcher serves both text handlers, and it is stored so unbind can remove this exact
    // instance.
    view2131362129TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Utils.castParam casts the changed text to Editable for the handler and throws if it is
        // some other CharSequence; the start, before and count values are dropped.
        target.onSearchInputTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onSearchInputTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchInputAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362129TextWatcher);
    // The title label gets a click handler and a long-click handler, and the long press goes to
    // the target's onLongClick.
    view = Utils.findRequiredView(source, R.id.label_title, "field 'mTitleLabel', method 'onTitleLabelClick', and method 'onLongClick'");
    target.mTitleLabel = Utils.castView(view, R.id.label_title, "field 'mTitleLabel'", TextView.class);
    view2131362194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleLabelClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'mClearButton' and method 'onClearClick'");
    target.mClearButton = Utils.castView(view, R.id.button_clear, "field 'mClearButton'", ImageButton.class);
    view2131361906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reload, "field 'mReloadButton' and method 'onReloadClick'");
    target.mReloadButton = Utils.castView(view, R.id.button_reload, "field 'mReloadButton'", ImageButton.class);
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mCancelButton' and method 'onCancelClick'");
    target.mCancelButton = Utils.castView(view, R.id.button_cancel, "field 'mCancelButton'", ImageButton.class);
    view2131361905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBar target = this.target;
    // The target is read into a local first, so the fields can still be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the SearchBar no longer holds the bound views once unbinding is
    // done.
    target.mStartContainer = null;
    target.mMiddleContainer = null;
    target.mEndContainer = null;
    target.mVpnButton = null;
    target.mUndoButton = null;
    target.mSearchEngineButton = null;
    target.mHttpsImage = null;
    target.mSearchInput = null;
    target.mTitleLabel = null;
    target.mClearButton = null;
    target.mReloadButton = null;
    target.mCancelButton = null;

    // Each listener set in the constructor is removed here in the same order before the view
    // reference is dropped.
    view2131361923.setOnClickListener(null);
    view2131361923.setOnLongClickListener(null);
    view2131361923 = null;
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
    // The search input has four listeners and the watcher to detach; the watcher field is nulled
    // only after removeTextChangedListener has used it.
    view2131362129.setOnClickListener(null);
    ((TextView) view2131362129).setOnEditorActionListener(null);
    view2131362129.setOnFocusChangeListener(null);
    ((TextView) view2131362129).removeTextChangedListener(view2131362129TextWatcher);
    view2131362129TextWatcher = null;
    view2131362129 = null;
    view2131362194.setOnClickListener(null);
    view2131362194.setOnLongClickListener(null);
    view2131362194 = null;
    view2131361906.setOnClickListener(null);
    view2131361906 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
    view2131361905.setOnClickListener(null);
    view2131361905 = null;
  }
}
