/*
 * Grid adapter that pairs labels and imageIds by index to fill each cell with an image and a
 * bold-font caption. The image height is sized as a fraction of NameMeaningApp.screenHeight,
 * depending on the screen size class. The fields are plain package-level fields that must be
 * filled before the grid asks for views.
 */
package com.pz.my.namemeaning;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The cell count comes from labels, so imageIds must hold at least as many entries as labels.
 */
public class CategoryGridAdapter extends BaseAdapter {

    Context context;

    ArrayList<String> labels;
    /**
     * Overwritten on every getView call, so these fields only ever refer to the cell bound most
     * recently.
     */
    ImageView imageView;
    TextView labelView;

    Integer[] imageIds;

    public static String defaultFont = "akshar";

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers cannot fetch item data through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        // Reuses a recycled cell when one is passed in and inflates a new one only when none is
        // available.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.image_text_grid_item, parent,
                    false);
        }
        imageView = (ImageView) view.findViewById(R.id.catImageItem);
        labelView = (TextView) view.findViewById(R.id.catTxtItem);

        imageView.setImageResource(imageIds[index]);
        labelView.setText(labels.get(index));
        labelView.setTypeface(MainActivity.boldFont);

        // Extra-large screens get images 28% of the screen height, e.g. (int)(1920 * 0.28) = 537
        // px with the default height.
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            imageView.getLayoutParams().height = (int) (NameMeaningApp.screenHeight * 0.28);
        } else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            imageView.getLayoutParams().height = (int) (NameMeaningApp.screenHeight * 0.25);
        } else {
            // At 20% of the default 1920 px height, the image is 384 px tall.
            imageView.getLayoutParams().height = (int) (NameMeaningApp.screenHeight * 0.2);
        }
        return view;
    }
}
