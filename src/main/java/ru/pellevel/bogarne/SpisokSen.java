/*
 * Grid menu that opens Start_SEN for every cell, passing a one-based "act" number. It uses the
 * same layout and ImageTextAdapterR as SpisokR, but shows a still image on both sides and has its
 * own ad unit and title font. After the first pick, each resume tries to show an interstitial ad,
 * and the close listener loads the next one.
 */
package ru.pellevel.bogarne;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SpisokSen extends AppCompatActivity {
    private SharedPreferences mSettings;
    public static final String APP_PREFERENCES = "mysettings";
    public static final String APP_PREFERENCES_SPOSOB = "sposob";
    private RelativeLayout mLayout;
    private ImageView candel_l;
    private ImageView candel_r;
    AnimationDrawable mAnimL;
    AnimationDrawable mAnimR;
    private int sposob = 0;
    private InterstitialAd mInterstitialAd2;
    private boolean ad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the activity_spisok_r layout, so the ids below (activity_spisokr, candel1_l,
        // candel2_r, gridview, dest) must exist in that layout.
        setContentView(R.layout.activity_spisok_r);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_SEN");
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());
        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing an ad requests the next one, so a later return has one ready.
                mInterstitialAd2.loadAd(new AdRequest.Builder().build());
            }
        });

        mLayout = findViewById(R.id.activity_spisokr);
        candel_l = findViewById(R.id.candel1_l);
        candel_r = findViewById(R.id.candel2_r);
        // Both sides get the same static drawable. No animation is started, so unlike SpisokR
        // nothing is stopped on click or restarted on resume.
        candel_l.setBackgroundResource(R.drawable.sen_germen_vasa);
        candel_r.setBackgroundResource(R.drawable.sen_germen_vasa);

        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(new ImageTextAdapterR(this));
        gridView.setOnItemClickListener(gridviewOnItemClickListener);
        Typeface myFont = Typeface.createFromAsset(this.getAssets(), getString(R.string.font5));
        TextView titleView = findViewById(R.id.dest);
        titleView.setTypeface(myFont);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        if (mSettings.contains(APP_PREFERENCES_SPOSOB)) {
            sposob = mSettings.getInt(APP_PREFERENCES_SPOSOB, 0);
        }

    }

    private AdapterView.OnItemClickListener gridviewOnItemClickListener
            = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            // Set before launching, so the resume that follows the return from Start_SEN is the
            // first to try an ad. The flag is never cleared.
            ad = true;


            Intent intent = new Intent();
            intent.setClass(SpisokSen.this, Start_SEN.class);
            // Position is zero-based and act is one-based: position 0 sends act 1.
            intent.putExtra("act", position + 1);
            startActivity(intent);


        }

    };

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        if (ad) {
            // A load starts only when none is pending or ready. show() is then called on every
            // resume once ad is true.
            if (!mInterstitialAd2.isLoading() && !mInterstitialAd2.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd2.loadAd(adRequest);
            }
            mInterstitialAd2.show();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }


}
