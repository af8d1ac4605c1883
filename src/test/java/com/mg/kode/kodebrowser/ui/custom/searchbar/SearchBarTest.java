/*
 * Drives the address bar inside a freshly launched MainActivity through its own views. The tests
 * check which views page mode and editing mode show, what GO submits after trimming, how clear,
 * undo, cancel and focus loss change the input but not the current page, that button taps reach
 * the Callback in order, and the long-click copy. Each test starts a new activity, so the bar
 * begins with an empty current page and with MainActivity as its callback, whose toasts the tests
 * read.
 */
package com.mg.kode.kodebrowser.ui.custom.searchbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.mg.kode.kodebrowser.R;
import com.mg.kode.kodebrowser.ui.Launch;

/** The address bar inside the started MainActivity, used through its views. */
@RunWith(RobolectricTestRunner.class)
public class SearchBarTest {

    private Activity activity;
    private SearchBar bar;
    /**
     * Callback calls in arrival order, filled only by the test that installs its own callback.
     */
    private final List<String> calls = new ArrayList<>();

    @Before public void setUp() throws Exception {
        // The activity goes through its full setup, so the bar is laid out and MainActivity is
        // already its callback.
        activity = Launch.start();
        bar = activity.findViewById(R.id.search_bar);
    }

    private void click(View view) {
        view.performClick();
        // Runs work the click posted on the main looper before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the title, types text and presses GO. */
    private void submit(String text) {
        // Tapping the title fills the input with the current page and focuses it, so the setText
        // below replaces that text.
        click(bar.mTitleLabel);
        bar.mSearchInput.setText(text);
        // Reaches the bar's editor-action handler as a keyboard GO would.
        bar.mSearchInput.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    private void assertShown(View... views) {
        for (View view : views) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }

    private void assertGone(View... views) {
        for (View view : views) {
            assertEquals(View.GONE, view.getVisibility());
        }
    }

    @Test public void editingAndSubmittingMakesTheTextTheCurrentPage() {
        assertShown(bar.mTitleLabel, bar.mVpnButton, bar.mReloadButton);
        assertGone(bar.mSearchInput, bar.mHttpsImage, bar.mCancelButton, bar.mClearButton, bar.mUndoButton);

        submit("  https://example.com ");
        assertEquals("https://example.com", ShadowToast.getTextOfLatestToast());
        assertEquals("https://example.com", bar.mTitleLabel.getText().toString());
        assertShown(bar.mTitleLabel, bar.mHttpsImage);
        assertGone(bar.mSearchInput, bar.mSearchEngineButton, bar.mCancelButton);

        click(bar.mTitleLabel);
        assertShown(bar.mSearchInput, bar.mSearchEngineButton, bar.mCancelButton, bar.mClearButton);
        assertGone(bar.mTitleLabel, bar.mHttpsImage, bar.mVpnButton, bar.mReloadButton, bar.mUndoButton);
        assertTrue(bar.mSearchInput.hasFocus());
        assertEquals(0, bar.mSearchInput.getSelectionStart());
        assertEquals("https://example.com".length(), bar.mSearchInput.getSelectionEnd());

        bar.mSearchInput.setText("example.org");
        bar.mSearchInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("example.org", bar.mTitleLabel.getText().toString());
        assertGone(bar.mHttpsImage);
    }

    /**
     * "   " trims to empty: GO is consumed but editing goes on and nothing is toasted. DONE is not
     * GO, so the handler returns false, and the page stays "".
     */
    @Test public void blankInputAndOtherActionsSubmitNothing() {
        submit("   ");
        assertShown(bar.mSearchInput);
        assertNull(ShadowToast.getTextOfLatestToast());
        bar.mSearchInput.setText("example.com");
        assertFalse(bar.onSearchInputEditorAction(EditorInfo.IME_ACTION_DONE));
        assertShown(bar.mSearchInput);
        assertEquals("", bar.mTitleLabel.getText().toString());
    }

    /**
     * Clearing gives "", which differs from "example.com", so Undo shows and Clear hides; Undo
     * restores the page and flips both.
     */
    @Test public void clearUndoCancelAndLosingFocusEditTheInputAndKeepThePage() {
        submit("example.com");
        click(bar.mTitleLabel);
        click(bar.mClearButton);
        assertEquals("", bar.mSearchInput.getText().toString());
        assertShown(bar.mUndoButton);
        assertGone(bar.mClearButton);

        click(bar.mUndoButton);
        assertEquals("example.com", bar.mSearchInput.getText().toString());
        assertShown(bar.mClearButton);
        assertGone(bar.mUndoButton);

        bar.mSearchInput.setText("other");
        // Cancel drops the typed "other"; the title still shows the last submitted page.
        click(bar.mCancelButton);
        assertShown(bar.mTitleLabel);
        assertGone(bar.mSearchInput);
        assertEquals("example.com", bar.mTitleLabel.getText().toString());

        click(bar.mTitleLabel);
        // Losing focus leaves editing through the focus-change handler, just as Cancel does.
        bar.mSearchInput.clearFocus();
        assertShown(bar.mTitleLabel);
        assertGone(bar.mSearchInput);
    }

    /**
     * Replaces MainActivity as the callback, so the taps are recorded instead of toasted.
     */
    @Test public void buttonsReachTheOwnerAndAnUnsetCallbackOnlySkipsThem() {
        bar.setCallback(new SearchBar.Callback() {
            @Override public void onVpnClicked() {
                calls.add("vpn");
            }

            @Override public void onVpnLongClicked() {
                calls.add("vpn long");
            }

            @Override public void onSearchEngineClicked() {
                calls.add("engine");
            }

            @Override public void onReloadClicked() {
                calls.add("reload");
            }

            @Override public void onSearch(String text) {
                calls.add("search " + text);
            }
        });
        click(bar.mVpnButton);
        assertTrue(bar.mVpnButton.performLongClick());
        click(bar.mReloadButton);
        submit("example.com");
        // The search-engine button shows only while editing, so the title is tapped first.
        click(bar.mTitleLabel);
        click(bar.mSearchEngineButton);
        assertEquals(Arrays.asList("vpn", "vpn long", "reload", "search example.com", "engine"), calls);

        bar.setCallback(null);
        // Without a callback the long click is not consumed, and the plain click must only do
        // nothing.
        assertFalse(bar.mVpnButton.performLongClick());
        click(bar.mVpnButton);
    }

    @Test public void longClickOnTheTitleCopiesTheCurrentPage() {
        // An empty current page gives nothing to copy, so the long click is not consumed.
        assertFalse(bar.mTitleLabel.performLongClick());
        submit("example.com");
        assertTrue(bar.mTitleLabel.performLongClick());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

}
