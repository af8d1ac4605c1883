package com.mg.kode.kodebrowser.ui.custom.searchbar;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mg.kode.kodebrowser.R;

/**
 * The address bar: shows the current page, or, while its input has focus, edits a search or an
 * address; the owner gets the submitted text and the button taps through its Callback.
 */
public class SearchBar extends LinearLayout {

    public interface Callback {
        void onVpnClicked();
        void onVpnLongClicked();
        void onSearchEngineClicked();
        void onReloadClicked();
        void onSearch(String text);
    }

    ViewGroup mStartContainer;
    ViewGroup mMiddleContainer;
    ViewGroup mEndContainer;
    ImageButton mVpnButton;
    ImageButton mUndoButton;
    ImageButton mSearchEngineButton;
    ImageView mHttpsImage;
    AppCompatAutoCompleteTextView mSearchInput;
    TextView mTitleLabel;
    ImageButton mClearButton;
    ImageButton mReloadButton;
    ImageButton mCancelButton;

    private Callback mCallback;
    private String mCurrentPage = "";

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_search_bar, this);
        // Runs SearchBar_ViewBinding, which fills the fields above and routes the views' events.
        ButterKnife.bind(this);
        setEditing(false);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Shows either the current page (title, https image, VPN and reload) or the input with its
     * buttons.
     */
    private void setEditing(boolean editing) {
        int page = editing ? GONE : VISIBLE;
        int edit = editing ? VISIBLE : GONE;
        mTitleLabel.setText(mCurrentPage);
        mTitleLabel.setVisibility(page);
        mHttpsImage.setVisibility(!editing && mCurrentPage.startsWith("https://") ? VISIBLE : GONE);
        mVpnButton.setVisibility(page);
        mReloadButton.setVisibility(page);
        mSearchInput.setVisibility(edit);
        mSearchEngineButton.setVisibility(edit);
        mCancelButton.setVisibility(edit);
        onSearchInputAfterTextChanged(mSearchInput.getText());
        onSearchInputTextChanged(mSearchInput.getText());
    }

    private boolean isEditing() {
        return mSearchInput.getVisibility() == VISIBLE;
    }

    void onTitleLabelClick() {
        mSearchInput.setText(mCurrentPage);
        setEditing(true);
        mSearchInput.requestFocus();
        mSearchInput.selectAll();
    }

    void onSearchInputFocusChange(boolean hasFocus) {
        setEditing(hasFocus);
    }

    void onSearchInputAfterTextChanged(Editable text) {
        mClearButton.setVisibility(isEditing() && text.length() > 0 ? VISIBLE : GONE);
    }

    void onSearchInputTextChanged(Editable text) {
        mUndoButton.setVisibility(isEditing() && !text.toString().equals(mCurrentPage) ? VISIBLE : GONE);
    }

    void onClearClick() {
        mSearchInput.setText("");
    }

    void onUndoClick() {
        mSearchInput.setText(mCurrentPage);
    }

    void onUrlClick() {
        mSearchInput.selectAll();
    }

    void onCancelClick() {
        setEditing(false);
    }

    /**
     * GO with text that is not blank submits it as the new current page; blank text keeps
     * editing.
     */
    boolean onSearchInputEditorAction(int actionId) {
        if (actionId != EditorInfo.IME_ACTION_GO) {
            return false;
        }
        String text = mSearchInput.getText().toString().trim();
        if (!text.isEmpty()) {
            mCurrentPage = text;
            setEditing(false);
            if (mCallback != null) {
                mCallback.onSearch(text);
            }
        }
        return true;
    }

    void onVpnClick() {
        if (mCallback != null) {
            mCallback.onVpnClicked();
        }
    }

    boolean onVpnLongClick() {
        if (mCallback == null) {
            return false;
        }
        mCallback.onVpnLongClicked();
        return true;
    }

    void OnSearchEngineClick() {
        if (mCallback != null) {
            mCallback.onSearchEngineClicked();
        }
    }

    void onReloadClick() {
        if (mCallback != null) {
            mCallback.onReloadClicked();
        }
    }

    /**
     * Copies the current page to the clipboard; there is nothing to copy while it is empty.
     */
    boolean onLongClick() {
        if (mCurrentPage.isEmpty()) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(mCurrentPage, mCurrentPage));
        return true;
    }

}
