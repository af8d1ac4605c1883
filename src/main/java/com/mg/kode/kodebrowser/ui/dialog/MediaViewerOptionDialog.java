/*
 * Shows a bottom-sheet menu with edit and delete options that report to a Callback and then close,
 * and it opens fully expanded. A Builder stores the callback, and its show creates the dialog and
 * shows it under the class's simple name as tag. onCreateView inflates the layout and binds the
 * click handlers. onViewCreated adds a one-time layout listener that, after the first layout pass,
 * expands the sheet and sets its peek height to zero.
 */
package com.mg.kode.kodebrowser.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mg.kode.kodebrowser.R;

public class MediaViewerOptionDialog extends BottomSheetDialogFragment {

    /**
     * Each method is called once per click on its option, before the sheet closes.
     */
    public interface Callback {
        void onEditClicked();
        void onDeleteClicked();
    }

    /**
     * Set only through the Builder, and null when no callback was given.
     */
    private Callback mCallback;

    public static class Builder {

        private Callback mCallback;

        public Builder() {
        }

        public Builder setCallback(Callback callback) {
            mCallback = callback;
            return this;
        }

        /**
         * The tag is always the class's simple name, so callers cannot choose it here.
         */
        public void show(FragmentManager fm) {
            MediaViewerOptionDialog dialog = new MediaViewerOptionDialog();
            dialog.mCallback = mCallback;
            dialog.show(fm, MediaViewerOptionDialog.class.getSimpleName());
        }

    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_media_viewer_option, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * With no callback the click only closes the sheet.
     */
    @OnClick(R.id.container_delete) public void onDeleteClick() {
        if (mCallback != null) {
            mCallback.onDeleteClicked();
        }
        dismiss();
    }

    /**
     * Same order as delete: the callback runs first, then dismiss.
     */
    @OnClick(R.id.container_edit) public void onEditClick() {
        if (mCallback != null) {
            mCallback.onEditClicked();
        }
        dismiss();
    }

    @Override public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Once laid out, open the bottom sheet fully and drop the peek state
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // design_bottom_sheet is the BottomSheetDialog's container for the sheet
                        // content.
                        FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
                        // BottomSheetBehavior.from needs the sheet container, which is why the
                        // lookup above uses the dialog's own container id.
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setPeekHeight(0);
                        // The listener removes itself so this runs only after the first layout; if
                        // it stayed, every later layout pass would force the sheet back to
                        // expanded.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

    }
}
