/*
 * Shows a bottom-sheet menu for a history entry with three options: open in a new tab, add to
 * quick launch, and delete from history. Each option forwards the clicked view to a listener the
 * caller supplied and then closes the sheet. A Builder stores the three listeners, and its show
 * creates a new dialog, copies all of them onto it and shows it under the caller's tag.
 * onCreateView inflates the layout and binds the click handlers with ButterKnife.
 */
package com.mg.kode.kodebrowser.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mg.kode.kodebrowser.R;

public class HistoryOptionDialog extends BottomSheetDialogFragment {

    /**
     * Assigned only by Builder.show before the dialog is shown; any of them may be null when not
     * supplied.
     */
    private View.OnClickListener mOpenInNewTabClickListener;
    private View.OnClickListener mAddToQuickLaunchClickListener;
    private View.OnClickListener mDeleteFromHistoryClickListener;

    public static class Builder {

        private View.OnClickListener mOpenInNewTabClickListener;
        private View.OnClickListener mAddToQuickLaunchClickListener;
        private View.OnClickListener mDeleteFromHistoryClickListener;

        public Builder() {
        }

        /**
         * Each setter returns the builder for chaining; the order of calls does not matter because
         * each one sets its own field.
         */
        public Builder setAddToQuickLaunchClickListener(View.OnClickListener addToQuickLaunchClickListener) {
            mAddToQuickLaunchClickListener = addToQuickLaunchClickListener;
            return this;
        }
        public Builder setDeleteFromHistoryClickListener(View.OnClickListener deleteFromHistoryClickListener) {
            mDeleteFromHistoryClickListener = deleteFromHistoryClickListener;
            return this;
        }
        public Builder setOpenInNewTabClickListener(View.OnClickListener openInNewTabClickListener) {
            mOpenInNewTabClickListener = openInNewTabClickListener;
            return this;
        }

        /**
         * Creates a new dialog on every call, copying the builder's current listeners into it.
         */
        public void show(FragmentManager fm, String tag) {
            HistoryOptionDialog dialog = new HistoryOptionDialog();
            dialog.mOpenInNewTabClickListener = mOpenInNewTabClickListener;
            dialog.mAddToQuickLaunchClickListener = mAddToQuickLaunchClickListener;
            dialog.mDeleteFromHistoryClickListener = mDeleteFromHistoryClickListener;
            dialog.show(fm, tag);
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_history_option, container, false);
        // Binding after inflation attaches the @OnClick methods below to the three containers in
        // this layout.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The listener gets the clicked container view. dismiss runs afterwards whether or not a
     * listener was set.
     */
    @OnClick(R.id.container_add_to_quick_launch) public void onAddToQuickLaunchClick(View view) {
        if (mAddToQuickLaunchClickListener != null) {
            mAddToQuickLaunchClickListener.onClick(view);
        }
        dismiss();
    }

    /**
     * Same pattern: the listener, if set, is called first and then the sheet closes.
     */
    @OnClick(R.id.container_delete_from_history) public void onDeleteFromHistoryClick(View view) {
        if (mDeleteFromHistoryClickListener != null) {
            mDeleteFromHistoryClickListener.onClick(view);
        }
        dismiss();
    }

    /**
     * The clicked view is passed through unchanged, then the sheet closes.
     */
    @OnClick(R.id.container_open_in_new_tab) public void onOpenInNewTabClick(View view) {
        if (mOpenInNewTabClickListener != null) {
            mOpenInNewTabClickListener.onClick(view);
        }
        dismiss();
    }

}
