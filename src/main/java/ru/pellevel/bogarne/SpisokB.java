/*
 * Grid menu that opens Bogarne1 for the chosen cell and shows an interstitial ad when the user
 * comes back. onCreate starts the first ad load, sets a listener that loads a new ad each time one
 * is closed, starts two looping candle animations and fills the grid from ImageTextAdapter. A cell
 * click stops the animations, sets ad1 and launches Bogarne1. onResume restarts the animations
 * and, once ad1 is set, shows the ad if it is ready.
 */
package ru.pellevel.bogarne;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SpisokB extends AppCompatActivity {

    private SharedPreferences mSettings;
    public static final String APP_PREFERENCES = "mysettings";
    public static final String APP_PREFERENCES_COUNT = "count";
    private RelativeLayout mLayout;
    private ImageView candel_l;
    private ImageView candel_r;
    AnimationDrawable mAnimL;
    AnimationDrawable mAnimR;
    private InterstitialAd mInterstitialAd1;
    // показать межстраничную рекламу после возврата из выбранного пункта
    boolean ad1 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_spisok_b);

        mLayout = findViewById(R.id.activity_spisok);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_B");
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        // Loading again after each close keeps an ad ready for the next return from Bogarne1.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd1.loadAd(new AdRequest.Builder().build());
            }
        });

        candel_l = findViewById(R.id.candel1);
        candel_r = findViewById(R.id.candel2);
        candel_l.setBackgroundResource(R.drawable.kadr_candel4);
        // Both backgrounds are kept as AnimationDrawable fields so the click handler can stop them
        // and onResume can start them again.
        mAnimL = (AnimationDrawable) candel_l.getBackground();
        mAnimL.start();
        candel_r.setBackgroundResource(R.drawable.kadr_candel5);
        mAnimR = (AnimationDrawable) candel_r.getBackground();
        mAnimR.start();

       GridView gridView = findViewById(R.id.gridview);
       gridView.setAdapter(new ImageTextAdapter(this));
       gridView.setOnItemClickListener(gridviewOnItemClickListener);

    }


    private AdapterView.OnItemClickListener gridviewOnItemClickListener
            = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            mAnimL.stop();
            mAnimR.stop();
            // ad1 is never cleared, so after the first pick every later resume of this screen
            // tries to show an ad.
            ad1 = true;
            Intent intent = new Intent();
            intent.setClass(SpisokB.this, Bogarne1.class);
            // The grid position is zero-based but "act" is one-based: the first cell, position 0,
            // sends act 1.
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
        mAnimL.start();
        mAnimR.start();

        if (ad1) {
            // A load starts only when none is pending or ready. A load started here finishes
            // asynchronously, so that ad is shown on a later resume, not this one.
            if (!mInterstitialAd1.isLoading() && !mInterstitialAd1.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd1.loadAd(adRequest);
            }
            if (mInterstitialAd1.isLoaded()) {
                mInterstitialAd1.show();
                Log.d("TAG", "The interstitial loaded ");
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


}
