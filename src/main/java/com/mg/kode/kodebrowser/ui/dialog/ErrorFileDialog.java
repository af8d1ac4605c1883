/*
 * Shows a bottom-sheet menu for a file with two options, open in a new tab and delete, and each
 * option forwards its click to a listener the caller supplied and then closes the sheet. A Builder
 * collects the listeners, and its show creates the dialog, copies them onto it and shows it
 * through the fragment manager. onCreateView inflates the layout and binds the click handlers with
 * ButterKnife.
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

public class ErrorFileDialog extends BottomSheetDialogFragment {

    /**
     * Set only by Builder.show before the dialog is shown; either can be null when the caller did
     * not supply it.
     */
    private View.OnClickListener mOpenNewTabClickListener;
    private View.OnClickListener mDeleteFileClickListener;

    public static class Builder {

        private View.OnClickListener mOpenNewTabClickListener;
        private View.OnClickListener mDeleteFileClickListener;

        public Builder() {
        }

        /**
         * The setters return the builder so calls can be chained; a listener that is never set
         * stays null.
         */
        public Builder setDeleteFileClickListener(View.OnClickListener deleteFileClickListener) {
            mDeleteFileClickListener = deleteFileClickListener;
            return this;
        }
        public Builder setOpenNewTabClickListener(View.OnClickListener openNewTabClickListener) {
            mOpenNewTabClickListener = openNewTabClickListener;
            return this;
        }

        /**
         * A new dialog is made on each call, so one builder can show several independent dialogs
         * with the same listeners.
         */
        public void show(FragmentManager fm, String tag) {
            ErrorFileDialog dialog = new ErrorFileDialog();
            dialog.mOpenNewTabClickListener = mOpenNewTabClickListener;
            dialog.mDeleteFileClickListener = mDeleteFileClickListener;
            dialog.show(fm, tag);
        }

    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_error_file_menu, container, false);
        // Binding after inflation attaches the @OnClick handlers below to the views in this
        // layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.container_open_web_page) public void onOpenInNewTabClick(View view) {
        if (mOpenNewTabClickListener != null) {
            mOpenNewTabClickListener.onClick(view);
        }
        // The sheet closes after the listener runs, and also when no listener was given.
        dismiss();
    }

    @OnClick(R.id.container_delete) public void onDeleteFile(View view) {
        if (mDeleteFileClickListener != null) {
            mDeleteFileClickListener.onClick(view);
        }
        dismiss();
    }

}
