/*
 * Shows a full-screen, non-cancelable progress dialog with a transparent window background, and
 * removes it again through static helpers that find it by one fixed tag. The static show reuses a
 * fragment already registered under that tag or adds a new one. The static dismiss removes it.
 * Both execute pending transactions right away so the change is done before they return. The
 * instance dismiss() throws, so callers have to go through the static dismiss.
 */
package com.mg.kode.kodebrowser.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mg.kode.kodebrowser.R;

public class FullscreenSpinnerProgress extends DialogFragment {

	//region CONSTANTS
	public static final String DEFAULT_FRAGMENT_TAG = "progress_animation";
//endregion

	//region OVERRIDE_METHODS
	@Override public void dismiss() {
        // Forces callers to use the static dismiss(FragmentManager), which finds the fragment by
        // its tag.
        throw new IllegalStateException("Wrong method. You need to provide fragment manager. ");
	}

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        // getWindow() can return null, and then the default background is left in place.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside touches cannot close it, so only the static dismiss removes it.
        setCancelable(false);
		return inflater.inflate(R.layout.layout_progress_dialog, container, false);
	}
//endregion

	//region PUBLIC_METHODS

    public static void show(final Activity activity, final FragmentManager fragmentManager, final String tag) {
        // Does nothing when the activity is null or finishing or the manager is null.
        if (activity != null && !activity.isFinishing() && fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(DEFAULT_FRAGMENT_TAG);
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// A fragment found but not added is added again under the same tag; one already added
			// goes to transaction.show.
			if (fragment != null) {
				if (!fragment.isAdded()) {
					transaction.add(fragment, DEFAULT_FRAGMENT_TAG);
					transaction.commit();
				} else {
					transaction.show(fragment);
				}
			} else {
				transaction.add(new FullscreenSpinnerProgress(), DEFAULT_FRAGMENT_TAG);
				transaction.commit();
			}
			// Running pending transactions at once means a dismiss right after this call can
			// already find the fragment.
			fragmentManager.executePendingTransactions();
		}
	}




	public static void dismiss(final FragmentManager fragmentManager) {
		Fragment existedFragment = null;
		// With a null manager nothing is looked up, so the method does nothing.
		if (fragmentManager != null) {
			existedFragment = fragmentManager.findFragmentByTag(DEFAULT_FRAGMENT_TAG);
		}
		if (existedFragment != null) {
			final FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.remove(existedFragment);
			transaction.commit();
			fragmentManager.executePendingTransactions();
		}
	}
//endregion

}
