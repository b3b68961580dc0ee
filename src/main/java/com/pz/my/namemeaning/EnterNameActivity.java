/*
 * Lets the user type a name and pick one of fifteen backgrounds for the category passed in the
 * "category" extra. The grid shows the thumbnails in smallImages. Taps go to
 * BackgroundItemClickListener, which receives this activity and so can reach its package-private
 * fields, such as nameEdit, bigImages and category. The header's text size follows the screen-size
 * bucket. All text fonts come from static typefaces that MainActivity.onCreate assigns. The banner
 * ad is set up inside a try that discards any exception, and the lifecycle methods check adView
 * for null before using it.
 */
package com.pz.my.namemeaning;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Activity for entering name for and choosing a
 * background image from the categories
 *
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class EnterNameActivity extends Activity{
    /**
     * Holds "" only until onCreate reads the intent extra.
     */
    String category = "";

    TextView categoryHeader, nameHeader, backgroundHeader;
    GridView backgroundGrid;
    EditText nameEdit;
    private AdView adView;
    ImageGridAdapter backgroundAdapter;
    /**
     * Kept as fields after onCreate, although this class only reads them there.
     */
    Bundle extras;
    Intent intent;

    // Background
    Integer[] smallImages = {R.drawable.small_image_1, R.drawable.small_image_2, R.drawable.small_image_3,
            R.drawable.small_image_4,  R.drawable.small_image_5,  R.drawable.small_image_6,
            R.drawable.small_image_7,  R.drawable.small_image_8,  R.drawable.small_image_9,
            R.drawable.small_image_10,  R.drawable.small_image_11,  R.drawable.small_image_12,
            R.drawable.small_image_13, R.drawable.small_image_14, R.drawable.small_image_15};

	/**
	 * Full-size counterparts of smallImages, in the same order and with the same count of fifteen,
	 * so index i names the same numbered drawable in both arrays.
	 */
	Integer[] bigImages = { R.drawable.big_image_1,  R.drawable.big_image_2,
			R.drawable.big_image_3,  R.drawable.big_image_4,  R.drawable.big_image_5,  R.drawable.big_image_6,
			R.drawable.big_image_7,  R.drawable.big_image_8,  R.drawable.big_image_9,  R.drawable.big_image_10, 
			R.drawable.big_image_11,  R.drawable.big_image_12, R.drawable.big_image_13, R.drawable.big_image_14,
            R.drawable.big_image_15};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mact_select_background);
        // Any exception thrown while setting up the banner is swallowed. adView may then stay
        // null, which is why onDestroy, onPause and onResume test it first.
        try {
            if (NameMeaningApp.isNetworkAvailable(getApplicationContext())) {

                adView = (AdView) this.findViewById(R.id.mainLayout1);
                adView.setVisibility(View.VISIBLE);
                AdRequest request = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")  // test device
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(request);
            } else {

                adView = (AdView) this.findViewById(R.id.mainLayout1);
                adView.getLayoutParams().height = 0;
            }
        } catch(Exception e) {

        }
        // The starting intent must carry extras, since getExtras returns null when it has none and
        // the next line dereferences the result.
        extras = getIntent().getExtras();

        // Bundle.getString returns null when the "category" key is absent, and the header then
        // shows no text.
        category = extras.getString("category");

        categoryHeader = (TextView)findViewById(R.id.slashText123);
        // setTextSize takes sp values. Extra-large screens get 27, large ones 25.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE){
            categoryHeader.setTextSize(27);
        }
        else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            categoryHeader.setTextSize(25);
        }
        else {
            // Normal and small screens fall through to 20 sp.
            categoryHeader.setTextSize(20);
        }
        categoryHeader.setText(category);
        // boldFont and regularFont are static fields loaded in MainActivity.onCreate.
        categoryHeader.setTypeface(MainActivity.boldFont);
        nameHeader = (TextView)findViewById(R.id.nameHeader);
        nameHeader.setTypeface(MainActivity.regularFont);
        nameEdit = (EditText) findViewById(R.id.editTextName);
        backgroundGrid = (GridView)findViewById(R.id.gridViewBackground);
        backgroundHeader = (TextView)findViewById(R.id.txtBgHeader);
        backgroundHeader.setTypeface(MainActivity.regularFont);

        // The grid shows the small thumbnails. Taps go to BackgroundItemClickListener, which gets
        // this activity.
        backgroundAdapter = new ImageGridAdapter(getApplicationContext(), smallImages);
        backgroundGrid.setAdapter(backgroundAdapter);
        // The listener is given this activity rather than the application context, so it has
        // access to the edit field and the image arrays.
        backgroundGrid.setOnItemClickListener(new BackgroundItemClickListener(this));
        
    }

    @Override
    public void onDestroy() {

        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {

        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null)
            adView.resume();
    }



}
