/*
 * Attaches ErrorFileDialog's two option click handlers to the containers in its layout and
 * detaches them on unbind. The constructor finds each container by id, keeps it so unbind can
 * clear its listener, and passes the clicked view through to the handler. A second unbind throws
 * IllegalStateException.
 */
package com.mg.kode.kodebrowser.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mg.kode.kodebrowser.R;

public class ErrorFileDialog_ViewBinding implements Unbinder {

	private ErrorFileDialog target;

	/**
	 * Kept only so unbind can clear the click listener set on it.
	 */
	private View view2131361992;

	private View view2131361979;

	@UiThread
	public ErrorFileDialog_ViewBinding(ErrorFileDialog target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is not in the layout, and the description names the
		// handler in that error.
		view = Utils.findRequiredView(source, R.id.container_open_web_page, "method 'onOpenInNewTabClick'");
		view2131361992 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onOpenInNewTabClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.container_delete, "method 'onDeleteFile'");
		view2131361979 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDeleteFile(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// A null target means unbind has already run.
		if (this.target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		view2131361992.setOnClickListener(null);
		view2131361992 = null;
		view2131361979.setOnClickListener(null);
		view2131361979 = null;
	}

}
