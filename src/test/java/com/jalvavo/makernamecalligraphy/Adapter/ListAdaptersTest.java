/*
 * Robolectric tests build each list adapter, attach it to a RecyclerView laid out at a fixed 480
 * by 800 size, and check the bound rows. The image adapter must draw one drawable per item and
 * show no rows for a null list. The font adapter must set its text in the typeface loaded from the
 * item's font path.
 */
package com.jalvavo.makernamecalligraphy.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvavo.makernamecalligraphy.Modle.Data_Model;
import com.jalvavo.makernamecalligraphy.Modle.Data_Model_Font;
import com.jalvavo.makernamecalligraphy.R;
import com.jalvavo.makernamecalligraphy.RecyclerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * The list is never attached to a window, so without the explicit measure and layout no pass
     * runs and it would hold no child views.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Returns null for a position with no bound row, for example one that lies outside the
     * 800-pixel height.
     */
    private RecyclerViewHolder row(RecyclerView list, int position) {
        return (RecyclerViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void imageListShowsEachImageAndNullListNoRows() {
        RecyclerView list = show(new RecyclerView_Adapter(activity,
                new ArrayList<>(Arrays.asList(new Data_Model(R.mipmap.c1), new Data_Model(R.mipmap.dot2)))));
        assertEquals(2, list.getChildCount());
        assertNotNull(row(list, 0).imageview.getDrawable());
        assertNotNull(row(list, 1).imageview.getDrawable());
        // A null item list must yield zero rows instead of throwing during layout.
        assertEquals(0, show(new RecyclerView_Adapter(activity, null)).getChildCount());
    }

    @Test
    public void fontListDrawsTextInTheNamedFont() {
        RecyclerView list = show(new RecyclerView_Adapter_Font(activity,
                new ArrayList<>(Arrays.asList(new Data_Model_Font("fonts/DejaVuSerif-Italic.ttf")))));
        Typeface typeface = row(list, 0).textView.getTypeface();
        // The legacy typeface shadow keeps the asset path as the family name, so this checks which
        // font file was actually loaded.
        ShadowLegacyTypeface shadow = Shadow.extract(typeface);
        assertEquals("fonts/DejaVuSerif-Italic.ttf", shadow.getFontDescription().getFamilyName());
    }
}
