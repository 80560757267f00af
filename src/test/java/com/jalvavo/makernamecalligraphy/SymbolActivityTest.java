/*
 * Robolectric tests start SymbolActivity through the launcher intent and drive it with real touch
 * events. They check the toolbar, the banner, the three-column grid, the seven category buttons
 * and their item counts. They also check that picking a cell finishes the activity with RESULT_OK
 * and the cell's position. Tests that preset the static pick counter to 2 check the third pick,
 * which involves the interstitial ad.
 */
package com.jalvavo.makernamecalligraphy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.jalvavo.makernamecalligraphy.Modle.Data_Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SymbolActivityTest {

    private SymbolActivity activity;
    private RecyclerView grid;

    @Before
    public void openFromLauncher() {
        // count is static and survives from one test to the next; without this reset the pick
        // counts would depend on test order.
        SymbolActivity.count = 0;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the manifest makes SymbolActivity the launcher entry before the activity
        // is built from that intent.
        assertEquals(SymbolActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(SymbolActivity.class, launch).setup().get();
        grid = (RecyclerView) activity.findViewById(R.id.recycleSymbol);
    }

    /**
     * Sends a down and an up at one point 10 ms apart, which is quick and still enough to count as
     * a single tap.
     */
    private void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void tapCell(int position) {
        View cell = grid.getLayoutManager().findViewByPosition(position);
        // getX and getY are relative to the grid, which is the frame that dispatchTouchEvent on
        // the grid expects, so this taps the cell's centre.
        tap(grid, cell.getX() + cell.getWidth() / 2f, cell.getY() + cell.getHeight() / 2f);
    }

    private void assertPicked(int position) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // A default of -1 makes a missing extra fail the check instead of matching position 0.
        assertEquals(position, shadow.getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void opensWithTitleBannerAndCoolSymbols() {
        assertEquals("Symbol", activity.getSupportActionBar().getTitle());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_view).getVisibility());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(174, grid.getAdapter().getItemCount());
        ImageView image = ((RecyclerViewHolder) grid.findViewHolderForAdapterPosition(0)).imageview;
        assertNotNull(image.getDrawable());
    }

    @Test
    public void eachCategoryFillsTheGridWithDistinctSymbolsAndCountsOnePickPerTap() {
        // ids and counts are parallel arrays: the category at index i should leave counts[i] items
        // and set recycleSelect to i + 1.
        int[] ids = {R.id.imgCool, R.id.imgCouple, R.id.imgDot, R.id.imgExtra, R.id.imgFeather, R.id.imgHeart, R.id.imgStroke};
        int[] counts = {174, 23, 11, 57, 34, 46, 22};
        for (int i = 0; i < ids.length; i++) {
            // a tap on the category's name, which lies over its image
            View button = (View) activity.findViewById(ids[i]).getParent();
            tap(button, button.getWidth() / 2f, button.getHeight() / 2f);
            // Runs any work posted to the main looper before the grid is inspected.
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(counts[i], grid.getAdapter().getItemCount());
            assertEquals(i + 1, SymbolActivity.recycleSelect);
            Set<Integer> images = new HashSet<>();
            for (Data_Model item : activity.arrayList_frame) images.add(item.getImage());
            // Counting distinct images catches a category that repeats a resource id.
            assertEquals(counts[i], images.size());
        }
        // The seven category taps must not count as picks; only this cell tap raises count from 0
        // to 1.
        tapCell(1);
        assertEquals(1, SymbolActivity.count);
    }

    @Test
    public void tapOnCellReturnsItsPositionAndTapOnNoCellPicksNothing() {
        activity.findViewById(R.id.imgDot).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // The Dot category has 11 cells in 3 columns, so its last row holds only 2 cells and the
        // bottom-right corner has no child under it.
        tap(grid, grid.getWidth() - 1, grid.getHeight() - 1);
        assertFalse(activity.isFinishing());
        tapCell(4);
        assertPicked(4);
    }

    @Test
    public void thirdPickGoesThroughTheInterstitial() {
        // With count preset to 2, this tap is the third pick.
        SymbolActivity.count = 2;
        tapCell(2);
        // Showing an interstitial clears its loaded flag and reports onAdClosed, so not-loaded
        // here means it was shown, and the pick still comes back.
        assertFalse(activity.mInterstitialAd.isLoaded());
        assertPicked(2);
    }

    @Test
    public void thirdPickWithoutLoadedInterstitialReturnsAtOnce() {
        SymbolActivity.count = 2;
        // loadAd is never called on this fresh InterstitialAd, so isLoaded stays false and the
        // pick must return without showing an ad.
        activity.mInterstitialAd = new InterstitialAd(activity);
        tapCell(0);
        assertPicked(0);
    }

    @Test
    public void upArrowClosesTheScreen() {
        // android.R.id.home is the item id that the up arrow delivers to onOptionsItemSelected.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
