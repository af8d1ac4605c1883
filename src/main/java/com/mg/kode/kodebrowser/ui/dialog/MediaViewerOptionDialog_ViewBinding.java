/*
 * Hooks MediaViewerOptionDialog's delete and edit containers, found in the dialog's view, to the
 * dialog's handlers, and unbind takes those listeners off again. The constructor must run first,
 * and unbind may run only once.
 */
package com.mg.kode.kodebrowser.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mg.kode.kodebrowser.R;

/**
 * Routes clicks on the two containers to MediaViewerOptionDialog's handlers, which take no view.
 */
public class MediaViewerOptionDialog_ViewBinding implements Unbinder {

	private MediaViewerOptionDialog target;

	private View view2131361979;

	private View viewEdit;

	@UiThread
	public MediaViewerOptionDialog_ViewBinding(final MediaViewerOptionDialog target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the layout has no such container; the quoted string only
		// names the handler in that error.
		view = Utils.findRequiredView(source, R.id.container_delete, "method 'onDeleteClick'");
		view2131361979 = view;
		// The debouncing listener ignores further clicks until the main thread runs its posted
		// reset, so a quick double tap does not reach the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDeleteClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.container_edit, "method 'onEditClick'");
		viewEdit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onEditClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// A second unbind throws, because the first one sets target to null.
		if (this.target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		view2131361979.setOnClickListener(null);
		view2131361979 = null;
		viewEdit.setOnClickListener(null);
		viewEdit = null;
	}

}
