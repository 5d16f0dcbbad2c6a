/*
 * Grid menu whose cells open either Start or StartA, depending on the "sposob" mode saved by
 * Setting_R. onCreate starts an interstitial ad load with a listener that loads again after each
 * close. It also runs two butterfly frame animations, fills the grid from ImageTextAdapterR, sets
 * the title font from assets and reads the mode. A cell click stops the animations, marks that an
 * ad is due and launches the chosen activity with a one-based "act" number. onResume restarts the
 * animations and handles the ad.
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

public class SpisokR extends AppCompatActivity {
    private SharedPreferences mSettings;
    public static final String APP_PREFERENCES = "mysettings";
    public static final String APP_PREFERENCES_SPOSOB = "sposob";
    private RelativeLayout mLayout;
    private ImageView candel_l;
    private ImageView candel_r;
    AnimationDrawable mAnimL;
    AnimationDrawable mAnimR;
    /**
     * Read only once in onCreate, so a mode changed in Setting_R takes effect only when this
     * activity is created again.
     */
    private int sposob = 0;
    private InterstitialAd mInterstitialAd2;
    private boolean ad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spisok_r);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_R");
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());
        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A fresh ad is requested after each close, so the next return has one to show.
                mInterstitialAd2.loadAd(new AdRequest.Builder().build());
            }
        });

        mLayout = findViewById(R.id.activity_spisokr);
        candel_l = findViewById(R.id.candel1);
        candel_r = findViewById(R.id.candel2);
        candel_l.setBackgroundResource(R.drawable.kadr_bfly5);
        mAnimL = (AnimationDrawable) candel_l.getBackground();
        mAnimL.start();
        candel_r.setBackgroundResource(R.drawable.kadr_bfly6);
        mAnimR = (AnimationDrawable) candel_r.getBackground();
        mAnimR.start();

        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(new ImageTextAdapterR(this));
        gridView.setOnItemClickListener(gridviewOnItemClickListener);
        // The font path comes from the string resource font7 and is loaded from the app's assets.
        Typeface myFont = Typeface.createFromAsset(this.getAssets(), getString(R.string.font7));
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

            mAnimL.stop();
            mAnimR.stop();
            ad = true;

            // Mode 0 opens Start and mode 1 opens StartA, both with act = position + 1, so
            // position 2 sends act 3. Any other mode opens nothing, though ad is still set.
            if (sposob == 0) {
                Intent intent = new Intent();
                intent.setClass(SpisokR.this, Start.class);
                intent.putExtra("act", position + 1);
                startActivity(intent);
            }
            if (sposob == 1) {
                Intent intent = new Intent();
                intent.setClass(SpisokR.this, StartA.class);
                intent.putExtra("act", position + 1);
                startActivity(intent);
            }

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

        // After the first pick, each resume requests an ad load if none is pending or ready, and
        // then calls show().
        if (ad) {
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
