/*
 * Grid adapter for eight framed images with captions, backed by the mThumbIds array. getCount,
 * getItem and getItemId all derive from that array and the position. getView binds one cell: it
 * reuses or inflates the cellgrid layout, sets the font1 typeface, then sets the image for the
 * position and a caption chosen by a fixed position-to-string switch.
 */
package ru.pellevel.bogarne;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageTextAdapter extends BaseAdapter {
    private Context mContext;
    public Typeface font1, font2;
    private ImageView imageView;
    private Handler handler1;
    private Runnable addSpotRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Drawable ids in display order; the array length is the item count, and getItem returns the
     * id at a position.
     */
    public Integer[] mThumbIds = {
            R.drawable.fe_ramka, R.drawable.mug_ramka, R.drawable.mag_ramka, R.drawable.prav_ramka, R.drawable.fen_ramka, R.drawable.lk_ramka,R.drawable.eg_ramka,R.drawable.rusal_ramka
    };

    public ImageTextAdapter(Context context) {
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
        // A fresh Handler is created on each bind and stored in the field.
        handler1 = new Handler();
        LayoutInflater inflater;
        // A recycled convertView is reused as is. Otherwise cellgrid is inflated against the
        // parent without attaching, so the grid adds the cell itself.
        if (convertView == null) {
            View gridView = new View(mContext);
            inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.cellgrid, parent, false);

        }
        // The typeface is loaded from assets again on every bind.
        font1 = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.font1));
        // The imageView field keeps the most recently bound cell's image, replacing the previous
        // one.
        imageView = convertView.findViewById(R.id.imagepart);
        TextView text = convertView
                .findViewById(R.id.textpart);
        text.setTypeface(font1);
        imageView.setImageResource(mThumbIds[position]);
        // Captions do not follow the string numbering: positions 0 to 3 map to spisokB_7, _8, _5
        // and _6, and positions 4 to 7 map to _1 through _4. The cases cover exactly the eight
        // positions.
        switch (position) {
            case 0:
                text.setText(mContext.getString(R.string.spisokB_7));
                break;
            case 1:
                text.setText(mContext.getString(R.string.spisokB_8));
                break;
            case 2:
                text.setText(mContext.getString(R.string.spisokB_5));
                break;
            case 3:
                text.setText(mContext.getString(R.string.spisokB_6));
                break;
            case 4:
                text.setText(mContext.getString(R.string.spisokB_1));
                break;
            case 5:
                text.setText(mContext.getString(R.string.spisokB_2));
                break;
            case 6:
                text.setText(mContext.getString(R.string.spisokB_3));
                break;
            case 7:
                text.setText(mContext.getString(R.string.spisokB_4));
                break;
        }
        return convertView;
    }
}
