/*
 * Grid adapter for sixteen face images with captions, built like ImageTextAdapter but using font7.
 * It pairs each face_rN drawable with the spisokR_N string of the same number. getCount, getItem
 * and getItemId come from mThumbIds and the position, and getView reuses or inflates the cellgrid
 * cell and binds the typeface, image and caption. addSpotRunnable plays the ball animation on the
 * imageView field, which getView overwrites with each newly bound cell.
 */
package ru.pellevel.bogarne;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageTextAdapterR extends BaseAdapter {
    private Context mContext;
    public Typeface font1, font2;
    private ImageView imageView;
    private Handler handler1;
    /**
     * Animates whichever image view getView bound most recently, not a particular position. It
     * loads the animation with the application context each time it runs.
     */
    private Runnable addSpotRunnable = new Runnable() {
        @Override
        public void run() {
            Animation animation_ball = AnimationUtils.loadAnimation(mContext.getApplicationContext(),
                    R.anim.ball);
            imageView.startAnimation(animation_ball);
        }
    };

    /**
     * Ordered in descending pairs (15,16 then 13,14 and so on down to 1,2), followed by 3,4; the
     * switch in getView follows the same order.
     */
    public Integer[] mThumbIds = {
            R.drawable.face_r15, R.drawable.face_r16, R.drawable.face_r13, R.drawable.face_r14, R.drawable.face_r11, R.drawable.face_r12,R.drawable.face_r9,R.drawable.face_r10, R.drawable.face_r7, R.drawable.face_r8, R.drawable.face_r5, R.drawable.face_r6, R.drawable.face_r1, R.drawable.face_r2, R.drawable.face_r3, R.drawable.face_r4


    };

    public ImageTextAdapterR(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new Handler per bind replaces the field each time.
        handler1 = new Handler();
        LayoutInflater inflater;
        // Reuses the recycled cell, or inflates cellgrid without attaching it to the parent so the
        // grid adds it.
        if (convertView == null) {
            View gridView = new View(mContext);
            inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.cellgrid, parent, false);

        }
        // font7 is loaded from assets again on every bind.
        font1 = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.font7));
        imageView = convertView.findViewById(R.id.imagepart);
        TextView text = convertView
                .findViewById(R.id.textpart);
        text.setTypeface(font1);
        imageView.setImageResource(mThumbIds[position]);
        // Example: position 6 binds face_r9 with spisokR_9, and position 14 binds face_r3 with
        // spisokR_3. Cases 0 to 15 cover every position of the 16-entry array, so each image gets
        // the caption with the matching number.
        switch (position) {
            case 0:
                text.setText(mContext.getString(R.string.spisokR_15));
                break;
            case 1:
                text.setText(mContext.getString(R.string.spisokR_16));
                break;
            case 2:
                text.setText(mContext.getString(R.string.spisokR_13));
                break;
            case 3:
                text.setText(mContext.getString(R.string.spisokR_14));
                break;
            case 4:
                text.setText(mContext.getString(R.string.spisokR_11));
                break;
            case 5:
                text.setText(mContext.getString(R.string.spisokR_12));
                break;
            case 6:
                text.setText(mContext.getString(R.string.spisokR_9));
                break;
            case 7:
                text.setText(mContext.getString(R.string.spisokR_10));
                break;
            case 8:
                text.setText(mContext.getString(R.string.spisokR_7));
                break;
            case 9:
                text.setText(mContext.getString(R.string.spisokR_8));
                break;
            case 10:
                text.setText(mContext.getString(R.string.spisokR_5));
                break;
            case 11:
                text.setText(mContext.getString(R.string.spisokR_6));
                break;
            case 12:
                text.setText(mContext.getString(R.string.spisokR_1));
                break;
            case 13:
                text.setText(mContext.getString(R.string.spisokR_2));
                break;
            case 14:
                text.setText(mContext.getString(R.string.spisokR_3));
                break;
            case 15:
                text.setText(mContext.getString(R.string.spisokR_4));
                break;
        }
        return convertView;
    }
}
