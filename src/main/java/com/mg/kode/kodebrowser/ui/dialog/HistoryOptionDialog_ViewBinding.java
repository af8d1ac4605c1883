/*
 * Attaches HistoryOptionDialog's three option click handlers to the containers in its layout and
 * detaches them on unbind. The constructor finds each container by id, stores it in its own field,
 * and sets a debouncing click listener that passes the clicked view to the matching handler.
 * unbind must run only once: it clears the target and each listener, and a second call throws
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

public class HistoryOptionDialog_ViewBinding implements Unbinder {

	private HistoryOptionDialog target;

	/**
	 * These fields keep the containers only so unbind can clear their listeners.
	 */
	private View view2131361991;

	private View view2131361969;

	private View view2131361980;

	@UiThread
	public HistoryOptionDialog_ViewBinding(HistoryOptionDialog target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing; the description names the handler that
		// would have been bound.
		view = Utils.findRequiredView(source, R.id.container_open_in_new_tab, "method 'onOpenInNewTabClick'");
		view2131361991 = view;
		// The debouncing listener keeps a burst of rapid clicks from reaching the handler once per
		// click.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onOpenInNewTabClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.container_add_to_quick_launch, "method 'onAddToQuickLaunchClick'");
		view2131361969 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAddToQuickLaunchClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.container_delete_from_history, "method 'onDeleteFromHistoryClick'");
		view2131361980 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDeleteFromHistoryClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is null only after a previous unbind.
		if (this.target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Each listener set in the constructor is cleared before its view reference is dropped.
		view2131361991.setOnClickListener(null);
		view2131361991 = null;
		view2131361969.setOnClickListener(null);
		view2131361969 = null;
		view2131361980.setOnClickListener(null);
		view2131361980 = null;
	}

}
