/*
 * Shows a picker of symbol images in a three-column grid, drawn from seven built-in categories,
 * and returns the index of the tapped image to the calling activity. The seven category icons set
 * the static recycleSelect and rebuild the grid through selectRecycle, which wraps the chosen
 * array's resource ids in Data_Model items for RecyclerView_Adapter_Symbol. A tap on a grid item
 * stores its position and either finishes at once through intentReturn or, on every third tap,
 * first shows a loaded interstitial whose close handler calls intentReturn. The banner and
 * interstitial are set up in setAds, which must run after setContentView because it looks up the
 * banner view. The tap counters and the chosen category are static, so they carry over between
 * launches of this activity in the same process.
 */
package com.jalvavo.makernamecalligraphy;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.jalvavo.makernamecalligraphy.Adapter.RecyclerView_Adapter_Symbol;
import com.jalvavo.makernamecalligraphy.Modle.Data_Model;

import java.util.ArrayList;

public class SymbolActivity extends AppCompatActivity implements View.OnClickListener {

    private RecyclerView recycleSymbol;
    /**
     * Static state shared by every instance. count drives the every-third-tap ad rule;
     * recycleSelect holds the shown category as 1 to 7; getPosition is the last tapped index, kept
     * here so intentReturn can still read it after an interstitial closes; sticker_inc is raised
     * on every tap alongside count.
     */
    static int count=0,recycleSelect,getPosition,sticker_inc;
    ImageView imgCool,imgCouple,imgDot,imgExtra,imgFeather,imgHeart,imgStroke;
    /**
     * Items behind the current grid, rebuilt from scratch by each selectRecycle call, so its order
     * always matches the displayed category's array.
     */
    ArrayList<Data_Model> arrayList_frame;

    private AdView mAdView;
    /**
     * Loaded once per activity in setAds; its close listener finishes the activity with the
     * result.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Resource ids for category 1, in display order: a grid position is an index into this array,
     * so position 5 is co6. It holds 174 entries: co1 to co160, then co171 to co184.
     */
    static Integer[] COOL = {
            R.mipmap.co1, R.mipmap.co2, R.mipmap.co3,R.mipmap.co4, R.mipmap.co5, R.mipmap.co6, R.mipmap.co7,
            R.mipmap.co8, R.mipmap.co9, R.mipmap.co10, R.mipmap.co11, R.mipmap.co12, R.mipmap.co13, R.mipmap.co14,
            R.mipmap.co15, R.mipmap.co16, R.mipmap.co17, R.mipmap.co18, R.mipmap.co19, R.mipmap.co20,R.mipmap.co21, R.mipmap.co22,R.mipmap.co23,
            R.mipmap.co24, R.mipmap.co25, R.mipmap.co26,R.mipmap.co27, R.mipmap.co28, R.mipmap.co29, R.mipmap.co30, R.mipmap.co31,
            R.mipmap.co32, R.mipmap.co33, R.mipmap.co34,R.mipmap.co35, R.mipmap.co36, R.mipmap.co37, R.mipmap.co38, R.mipmap.co39,
            R.mipmap.co40, R.mipmap.co41, R.mipmap.co42,R.mipmap.co43, R.mipmap.co44, R.mipmap.co45, R.mipmap.co46, R.mipmap.co47,
            R.mipmap.co48, R.mipmap.co49, R.mipmap.co50,R.mipmap.co51, R.mipmap.co52, R.mipmap.co53, R.mipmap.co54, R.mipmap.co55,
            R.mipmap.co56, R.mipmap.co57, R.mipmap.co58,R.mipmap.co59, R.mipmap.co60, R.mipmap.co61, R.mipmap.co62, R.mipmap.co63,
            R.mipmap.co64, R.mipmap.co65, R.mipmap.co66,R.mipmap.co67, R.mipmap.co68, R.mipmap.co69, R.mipmap.co70, R.mipmap.co71,
            R.mipmap.co72, R.mipmap.co73, R.mipmap.co74,R.mipmap.co75, R.mipmap.co76, R.mipmap.co77, R.mipmap.co78, R.mipmap.co79,
            R.mipmap.co80, R.mipmap.co81, R.mipmap.co82,R.mipmap.co83, R.mipmap.co84, R.mipmap.co85, R.mipmap.co86, R.mipmap.co87,
            R.mipmap.co88, R.mipmap.co89, R.mipmap.co90,R.mipmap.co91, R.mipmap.co92, R.mipmap.co93, R.mipmap.co94, R.mipmap.co95,
            R.mipmap.co96, R.mipmap.co97, R.mipmap.co98,R.mipmap.co99, R.mipmap.co100, R.mipmap.co101, R.mipmap.co102, R.mipmap.co103,
            R.mipmap.co104, R.mipmap.co105,R.mipmap.co106,  R.mipmap.co107, R.mipmap.co108, R.mipmap.co109,R.mipmap.co110,
            R.mipmap.co111, R.mipmap.co112, R.mipmap.co113,R.mipmap.co114, R.mipmap.co115, R.mipmap.co116, R.mipmap.co117, R.mipmap.co118,
            R.mipmap.co119, R.mipmap.co120, R.mipmap.co121,R.mipmap.co122, R.mipmap.co123, R.mipmap.co124, R.mipmap.co125, R.mipmap.co126,
            R.mipmap.co127, R.mipmap.co128, R.mipmap.co129,R.mipmap.co130, R.mipmap.co131, R.mipmap.co132, R.mipmap.co133, R.mipmap.co134,
            R.mipmap.co135, R.mipmap.co136, R.mipmap.co137,R.mipmap.co138, R.mipmap.co139, R.mipmap.co140, R.mipmap.co141, R.mipmap.co142,
            R.mipmap.co143, R.mipmap.co144, R.mipmap.co145,R.mipmap.co146, R.mipmap.co147, R.mipmap.co148, R.mipmap.co149, R.mipmap.co150,
            R.mipmap.co151, R.mipmap.co152, R.mipmap.co153,R.mipmap.co154, R.mipmap.co155, R.mipmap.co156, R.mipmap.co157, R.mipmap.co158,
            R.mipmap.co159, R.mipmap.co160, R.mipmap.co171,R.mipmap.co172, R.mipmap.co173, R.mipmap.co174, R.mipmap.co175, R.mipmap.co176,
            R.mipmap.co177, R.mipmap.co178, R.mipmap.co179,R.mipmap.co180, R.mipmap.co181, R.mipmap.co182, R.mipmap.co183,R.mipmap.co184};

    /**
     * Category 2, 23 entries; a returned position from this grid ranges from 0 to 22.
     */
    static Integer[] COUPLE = {
            R.mipmap.c1,R.mipmap.c2,R.mipmap.c3,R.mipmap.c4,R.mipmap.c5,R.mipmap.c6,R.mipmap.c7,R.mipmap.c8,R.mipmap.c9,R.mipmap.c10,R.mipmap.c11,R.mipmap.c12,R.mipmap.c13,
            R.mipmap.c14,R.mipmap.c15,R.mipmap.c16,R.mipmap.c17,R.mipmap.c18,R.mipmap.c19,R.mipmap.c20,R.mipmap.c21,R.mipmap.c22, R.mipmap.c23,
    };

    /**
     * Category 3, 11 entries.
     */
    static Integer[] DOT = {
            R.mipmap.dot1,R.mipmap.dot2,R.mipmap.dot3,R.mipmap.dot4,R.mipmap.dot5,R.mipmap.dot6,R.mipmap.dot7,R.mipmap.dot8,R.mipmap.dot9,R.mipmap.dot10,R.mipmap.dot11


    };

    /**
     * Category 4, 57 entries.
     */
    static Integer[] EXTRA = {
            R.mipmap.ex1, R.mipmap.ex2, R.mipmap.ex3,R.mipmap.ex4, R.mipmap.ex5, R.mipmap.ex6, R.mipmap.ex7,
            R.mipmap.ex8, R.mipmap.ex9, R.mipmap.ex10, R.mipmap.ex11, R.mipmap.ex12, R.mipmap.ex13, R.mipmap.ex14,
            R.mipmap.ex15, R.mipmap.ex16, R.mipmap.ex17, R.mipmap.ex18, R.mipmap.ex19, R.mipmap.ex20,R.mipmap.ex21, R.mipmap.ex22,R.mipmap.ex23,
            R.mipmap.ex24, R.mipmap.ex25, R.mipmap.ex26,R.mipmap.ex27, R.mipmap.ex28, R.mipmap.ex29, R.mipmap.ex30, R.mipmap.ex31,
            R.mipmap.ex32, R.mipmap.ex33, R.mipmap.ex34,R.mipmap.ex35, R.mipmap.ex36, R.mipmap.ex37, R.mipmap.ex38, R.mipmap.ex39,
            R.mipmap.ex40, R.mipmap.ex41, R.mipmap.ex42,R.mipmap.ex43, R.mipmap.ex44, R.mipmap.ex45, R.mipmap.ex46, R.mipmap.ex47,
            R.mipmap.ex48, R.mipmap.ex49, R.mipmap.ex50,R.mipmap.ex51, R.mipmap.ex52, R.mipmap.ex53, R.mipmap.ex54, R.mipmap.ex55,
            R.mipmap.ex56, R.mipmap.ex57,
    };

    /**
     * Category 5, 34 entries.
     */
    static Integer[] FEATHER = {
            R.mipmap.feathers_1, R.mipmap.feathers_2, R.mipmap.feathers_3,R.mipmap.feathers_4, R.mipmap.feathers_5, R.mipmap.feathers_6,R.mipmap.feathers_7,R.mipmap.feathers_8, R.mipmap.feathers_9,
            R.mipmap.feathers_10,R.mipmap.feathers_11, R.mipmap.feathers_12, R.mipmap.feathers_13,R.mipmap.feathers_14, R.mipmap.feathers_15, R.mipmap.feathers_16, R.mipmap.feathers_17, R.mipmap.feathers_18,
            R.mipmap.feathers_19, R.mipmap.feathers_20,R.mipmap.feathers_21,R.mipmap.feathers_22, R.mipmap.feathers_23, R.mipmap.feathers_24, R.mipmap.feathers_25, R.mipmap.feathers_26,
            R.mipmap.feathers_27, R.mipmap.feathers_28,R.mipmap.feathers_29,  R.mipmap.feathers_30, R.mipmap.feathers_31, R.mipmap.feathers_32,R.mipmap.feathers_33, R.mipmap.feathers_34,
    };

    /**
     * Category 6, 46 entries.
     */
    static Integer[] HEART = {
            R.mipmap.heart_1, R.mipmap.heart_2, R.mipmap.heart_3,R.mipmap.heart_4, R.mipmap.heart_5, R.mipmap.heart_6,R.mipmap.heart_7, R.mipmap.heart_8, R.mipmap.heart_9,
            R.mipmap.heart_10,R.mipmap.heart_11,R.mipmap.heart_12,R.mipmap.heart_13, R.mipmap.heart_14, R.mipmap.heart_15, R.mipmap.heart_16,R.mipmap.heart_17, R.mipmap.heart_18,
            R.mipmap.heart_19, R.mipmap.heart_20,R.mipmap.heart_21,R.mipmap.heart_22, R.mipmap.heart_23, R.mipmap.heart_24,R.mipmap.heart_25, R.mipmap.heart_26, R.mipmap.heart_27,
            R.mipmap.heart_28,R.mipmap.heart_29, R.mipmap.heart_30,R.mipmap.heart_31, R.mipmap.heart_32, R.mipmap.heart_33, R.mipmap.heart_34, R.mipmap.heart_35, R.mipmap.heart_36,
            R.mipmap.heart_37, R.mipmap.heart_38, R.mipmap.heart_39,R.mipmap.heart_40,R.mipmap.heart_41, R.mipmap.heart_42, R.mipmap.heart_43, R.mipmap.heart_44, R.mipmap.heart_45,R.mipmap.heart_46,
    };

    /**
     * Category 7, 22 entries.
     */
    static Integer[] STROKE = {
            R.mipmap.stroke_1,R.mipmap.stroke_2,R.mipmap.stroke_3,R.mipmap.stroke_4,R.mipmap.stroke_5,R.mipmap.stroke_6,R.mipmap.stroke_7,R.mipmap.stroke_8,R.mipmap.stroke_9,R.mipmap.stroke_10,
            R.mipmap.stroke_11,R.mipmap.stroke_12,R.mipmap.stroke_13,R.mipmap.stroke_14,R.mipmap.stroke_15,R.mipmap.stroke_16,R.mipmap.stroke_17,R.mipmap.stroke_18,R.mipmap.stroke_19,R.mipmap.stroke_20,
            R.mipmap.stroke_21,R.mipmap.stroke_22,

    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_symbol);
        setTitle("Symbol");
        // setAds looks up the banner view by id, so it must come after setContentView or that
        // lookup fails.
        setAds();

        imgCool=(ImageView)findViewById(R.id.imgCool);
        imgCouple=(ImageView)findViewById(R.id.imgCouple);
        imgDot=(ImageView)findViewById(R.id.imgDot);
        imgExtra=(ImageView)findViewById(R.id.imgExtra);
        imgFeather=(ImageView)findViewById(R.id.imgFeather);
        imgHeart=(ImageView)findViewById(R.id.imgHeart);
        imgStroke=(ImageView)findViewById(R.id.imgStroke);

        recycleSymbol = (RecyclerView)findViewById(R.id.recycleSymbol);
        // Three items per grid row.
        GridLayoutManager manager = new GridLayoutManager(SymbolActivity.this, 3);
        recycleSymbol.setLayoutManager(manager);
        recycleSymbol.addOnItemTouchListener( new RecyclerItemClickListener(getApplicationContext(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // count is static and the activity finishes after each tap, so the three
                        // taps can span separate launches: first launch makes count 1, second 2,
                        // third 3, and the third one shows the ad.
                        count++;
                        sticker_inc ++;
                        // Stored before any ad is shown, because the ad's close handler returns
                        // whatever getPosition holds at that moment.
                        getPosition = position;
                        // every third pick shows the interstitial first, if one is ready
                        if (count %3 ==0){
                            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                // With no ad loaded, the third tap returns immediately, just like
                                // the other taps.
                                intentReturn();
                            }
                        }else {
                            intentReturn();
                        }
                    }
                }));


        imgCool.setOnClickListener(this);
        imgCouple.setOnClickListener(this);
        imgDot.setOnClickListener(this);
        imgExtra.setOnClickListener(this);
        imgFeather.setOnClickListener(this);
        imgHeart.setOnClickListener(this);
        imgStroke.setOnClickListener(this);

        // Opens on category 1. recycleSelect is set separately because selectRecycle does not
        // touch it.
        selectRecycle(1);
        recycleSelect=1;
    }

    @Override
    public void onClick(View v) {
        // Each icon stores its category number in recycleSelect and then loads the same number
        // into the grid, keeping the two in step; any other view id does nothing.
        switch (v.getId()) {

            case R.id.imgCool:
                recycleSelect=1;
                selectRecycle(1);
                break;

            case R.id.imgCouple:
                recycleSelect=2;
                selectRecycle(2);
                break;

            case R.id.imgDot:
                recycleSelect=3;
                selectRecycle(3);
                break;

            case R.id.imgExtra:
                recycleSelect=4;
                selectRecycle(4);
                break;

            case R.id.imgFeather:
                recycleSelect=5;
                selectRecycle(5);
                break;

            case R.id.imgHeart:
                recycleSelect=6;
                selectRecycle(6);
                break;

            case R.id.imgStroke:
                recycleSelect=7;
                selectRecycle(7);
                break;
        }
    }
    /**
     * Rebuilds the grid for a category number from 1 to 7 by copying that array's ids into a new
     * list and attaching a fresh adapter. Any other number leaves the list empty, so the grid
     * shows nothing.
     */
    private void selectRecycle(int id) {
        // A new list each time, so items from the previously shown category never mix in.
        arrayList_frame = new ArrayList<>();
        if (id == 1) {
            for (int i = 0; i < COOL.length; i++) {
                arrayList_frame.add(new Data_Model(COOL[i]));
            }
        } else if (id == 2) {
            for (int i = 0; i < COUPLE.length; i++) {
                arrayList_frame.add(new Data_Model(COUPLE[i]));
            }
        }else if (id == 3){
            for (int i = 0; i < DOT.length; i++) {
                arrayList_frame.add(new Data_Model(DOT[i]));
            }
        }else if (id == 4){
            for (int i = 0; i < EXTRA.length; i++) {
                arrayList_frame.add(new Data_Model(EXTRA[i]));
            }
        }else if (id == 5){
            for (int i = 0; i < FEATHER.length; i++) {
                arrayList_frame.add(new Data_Model(FEATHER[i]));
            }
        }else if (id == 6){
            for (int i = 0; i < HEART.length; i++) {
                arrayList_frame.add(new Data_Model(HEART[i]));
            }
        }else if (id == 7){
            for (int i = 0; i < STROKE.length; i++) {
                arrayList_frame.add(new Data_Model(STROKE[i]));
            }
        }

        RecyclerView_Adapter_Symbol adapter_symbol = new RecyclerView_Adapter_Symbol(SymbolActivity.this, arrayList_frame);
        recycleSymbol.setAdapter(adapter_symbol);
        // The adapter is new and already attached, so this call only repeats what setAdapter
        // triggers.
        adapter_symbol.notifyDataSetChanged();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The action-bar up arrow is treated like the back key. No result is set on this path,
            // so the caller receives the platform default, RESULT_CANCELED.
            case android.R.id.home:
                onBackPressed();
                finish();
        }
        // The up arrow and any other item still pass to the superclass, and its return value is
        // what gets reported.
        return super.onOptionsItemSelected(item);
    }

    private void setAds() {
        // Starts the ads SDK with the app id from string resources before any request is built.
        MobileAds.initialize(this, getString(R.string.app_id));
        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        mInterstitialAd = new InterstitialAd(SymbolActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mAdView = (AdView) findViewById(R.id.ad_view);
        // A single request, which names this device's ANDROID_ID as a test device, is used for
        // both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(android_id).build();
        mAdView.loadAd(adRequest);
        mInterstitialAd.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner is made visible only after an ad arrives, so the layout decides what
                // shows until then.
                mAdView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        // Closing the interstitial is what completes the third-tap path. Without this listener,
        // that tap would show the ad and never return a result.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                intentReturn();
                super.onAdClosed();
            }
        });
    }
    /**
     * Ends the picker with RESULT_OK and the tapped index under the key "position". The index
     * counts within the category shown at tap time, which is left in the static recycleSelect
     * rather than in the intent.
     */
    private void intentReturn() {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("position", getPosition);
        setResult(RESULT_OK,returnIntent);
        finish();

    }
}
