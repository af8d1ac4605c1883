/*
 * Shows each option dialog through its Builder on the launched activity's support FragmentManager,
 * taps a container and checks which listener or callback ran. Each tap must also remove the
 * dialog, and listeners left unset must be skipped. Further tests check the media viewer sheet's
 * state and how FullscreenSpinnerProgress is added and removed. The tests share calls: each
 * listener records into it, and each test compares it with the expected order at the end.
 */
package com.mg.kode.kodebrowser.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.mg.kode.kodebrowser.R;
import com.mg.kode.kodebrowser.ui.Launch;

/** The dialogs, shown on the started MainActivity's fragment manager as a screen would. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private FragmentActivity activity;
    private FragmentManager fm;
    /**
     * Records, in order, what each listener or callback received.
     */
    private final List<String> calls = new ArrayList<>();

    @Before public void setUp() throws Exception {
        activity = (FragmentActivity) Launch.start();
        fm = activity.getSupportFragmentManager();
    }

    /** A listener that records its name and the id of the view it gets. */
    private View.OnClickListener record(final String name) {
        return new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The view id goes into the entry, so the assertion proves the listener got the
                // tapped view and not some other one.
                calls.add(name + " " + view.getId());
            }
        };
    }

    /** Taps a view of the dialog shown under tag; the dialog must be gone afterwards. */
    private void tap(String tag, int id) {
        // Idling first lets the pending show commit, so the fragment has a view. Idling after lets
        // the dismissal commit before the tag is checked.
        ShadowLooper.idleMainLooper();
        fm.findFragmentByTag(tag).getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(fm.findFragmentByTag(tag));
    }

    @Test public void errorFileActionsRunTheirListenerWithTheTappedViewThenDismiss() {
        ErrorFileDialog.Builder builder = new ErrorFileDialog.Builder()
                .setOpenNewTabClickListener(record("open"))
                .setDeleteFileClickListener(record("delete"));
        builder.show(fm, "error");
        tap("error", R.id.container_open_web_page);
        // The same builder is shown again under the same tag once the first dialog has gone.
        builder.show(fm, "error");
        tap("error", R.id.container_delete);
        assertEquals(Arrays.asList("open " + R.id.container_open_web_page, "delete " + R.id.container_delete), calls);
    }

    @Test public void historyActionsRunTheirListenerWithTheTappedViewThenDismiss() {
        HistoryOptionDialog.Builder builder = new HistoryOptionDialog.Builder()
                .setOpenInNewTabClickListener(record("open"))
                .setAddToQuickLaunchClickListener(record("quick"))
                .setDeleteFromHistoryClickListener(record("delete"));
        builder.show(fm, "history");
        tap("history", R.id.container_open_in_new_tab);
        builder.show(fm, "history");
        tap("history", R.id.container_add_to_quick_launch);
        builder.show(fm, "history");
        tap("history", R.id.container_delete_from_history);
        assertEquals(Arrays.asList("open " + R.id.container_open_in_new_tab,
                "quick " + R.id.container_add_to_quick_launch,
                "delete " + R.id.container_delete_from_history), calls);
    }

    @Test public void mediaViewerActionsCallTheCallbackThenDismiss() {
        MediaViewerOptionDialog.Builder builder = new MediaViewerOptionDialog.Builder()
                .setCallback(new MediaViewerOptionDialog.Callback() {
                    @Override public void onEditClicked() {
                        calls.add("edit");
                    }

                    @Override public void onDeleteClicked() {
                        calls.add("delete");
                    }
                });
        // show without a tag uses the class's simple name, which these lookups rely on.
        String tag = MediaViewerOptionDialog.class.getSimpleName();
        builder.show(fm);
        tap(tag, R.id.container_edit);
        builder.show(fm);
        tap(tag, R.id.container_delete);
        assertEquals(Arrays.asList("edit", "delete"), calls);
    }

    @Test public void mediaViewerSheetIsExpandedWithNoPeekOnceLaidOut() {
        new MediaViewerOptionDialog.Builder().show(fm);
        // Lets the sheet be shown and laid out before its behavior is read.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(MediaViewerOptionDialog.class.getSimpleName());
        BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.getDialog().findViewById(R.id.design_bottom_sheet));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
        // Expanded with a peek height of 0, so the sheet never rests half open.
        assertEquals(0, behavior.getPeekHeight());
    }

    /**
     * No listeners or callback are set. Each tap must still dismiss the dialog and must not throw.
     */
    @Test public void unsetListenersOnlySkipTheCall() {
        new ErrorFileDialog.Builder().show(fm, "error");
        tap("error", R.id.container_delete);
        new HistoryOptionDialog.Builder().show(fm, "history");
        tap("history", R.id.container_add_to_quick_launch);
        new MediaViewerOptionDialog.Builder().show(fm);
        tap(MediaViewerOptionDialog.class.getSimpleName(), R.id.container_edit);
    }

    @Test public void spinnerIsAddedOnceUnderItsTagAndRemovedByDismiss() {
        // The tag passed in is not used for the lookup, which uses DEFAULT_FRAGMENT_TAG. Showing
        // twice still leaves a single fragment, since the activity adds none of its own.
        FullscreenSpinnerProgress.show(activity, fm, "any");
        FullscreenSpinnerProgress.show(activity, fm, "any");
        ShadowLooper.idleMainLooper();
        DialogFragment spinner = (DialogFragment) fm.findFragmentByTag(FullscreenSpinnerProgress.DEFAULT_FRAGMENT_TAG);
        assertNotNull(spinner);
        assertEquals(1, fm.getFragments().size());
        assertFalse(spinner.isCancelable());
        // The spinner's own dismiss refuses with IllegalStateException; only the static dismiss
        // removes it.
        try {
            spinner.dismiss();
            fail("the instance dismiss() must throw");
        } catch (IllegalStateException expected) {
        }
        // The check follows without idling the looper, so the static dismiss must take effect at
        // once.
        FullscreenSpinnerProgress.dismiss(fm);
        assertNull(fm.findFragmentByTag(FullscreenSpinnerProgress.DEFAULT_FRAGMENT_TAG));
    }

    @Test public void spinnerIsNotShownWithoutALiveActivityOrAManager() {
        // A null activity, a null manager and a finished activity each lead to no spinner.
        FullscreenSpinnerProgress.show(null, fm, "any");
        FullscreenSpinnerProgress.show(activity, null, "any");
        activity.finish();
        FullscreenSpinnerProgress.show(activity, fm, "any");
        assertNull(fm.findFragmentByTag(FullscreenSpinnerProgress.DEFAULT_FRAGMENT_TAG));
    }

}
