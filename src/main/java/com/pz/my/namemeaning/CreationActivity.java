/*
 * Shows a grid of the PNG images in a "saved" folder, which sits under a DCIM folder named after
 * the app_name string, or a text prompt when there are none. onResume reloads the list each time
 * the screen returns. On the first non-empty load it creates the adapter and the click listener;
 * after that it hands the new list to the existing adapter. A banner ad loads in onCreate only
 * when NameMeaningApp reports a network, and otherwise its height is set to zero. The banner is
 * paused, resumed and destroyed with the activity, and onDestroy also clears the adapter's image
 * cache.
 */
package com.pz.my.namemeaning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Activity for displaying list of saved name images.
 *
 */
@SuppressLint("SimpleDateFormat")
public class CreationActivity extends Activity {

	/**
	 * Gives each file's caption from its last-modified time: month abbreviation, two-digit day,
	 * 12-hour time and an AM/PM marker. It is static and shared, and here only loadImages uses it.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

	private ImageListAdapter adapter;
	
	private TextView titleView;
	private TextView emptyView;

	private GridView gridView;
	private AdView adView;
    /**
     * Replaced by a new list on every loadImages call, so the adapter receives a fresh list rather
     * than a changed one.
     */
    ArrayList<CreationItem> images = new ArrayList<>();

	/**
	 * Rebuilds images from nothing on each call. If the folder does not exist, the list stays
	 * empty and onResume shows the empty prompt.
	 */
	private void loadImages() {
		images = new ArrayList<>();
		File path = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) +"/" +"saved" + "/");
		if (path.exists()) {

			// PngFileFilter decides which entries count as images, and ImageComparator on the next
			// line sets their display order.
			File[] imgFiles = path.listFiles(new PngFileFilter(this));

			Arrays.sort(imgFiles, new ImageComparator(this));

			// Each item pairs the formatted modification time with the file's absolute path, in
			// sorted order.
			for (int i = 0; i < imgFiles.length; i++) {
				images.add(new CreationItem(dateFormat.format(new Date(imgFiles[i].lastModified()))
                        , imgFiles[i].getAbsolutePath()));
			}
		}
	}

	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mact_creation_trim_images);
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
			// The view keeps its place in the layout but takes no height. adView is still assigned
			// here, so pause, resume and destroy still run on it.
			adView.getLayoutParams().height = 0;
		}
		titleView = (TextView) findViewById(R.id.txtNames123);
		emptyView = (TextView) findViewById(R.id.text_viewcreation);
		titleView.setText("Saved Image");
		emptyView.setText("Save Some Image First?");
	}

    @Override
    protected void onDestroy() {
    	// adapter stays null if no image was ever found while this activity was alive.
    	if(adapter != null) {
    		adapter.clearImageCache();
    	}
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
		// Reloading on every resume picks up images that were saved or deleted on other screens
		// since this one was last shown.
		loadImages();
        gridView = (GridView) findViewById(R.id.gv_viewcreation);
		if (images.size() > 0) {
			emptyView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The adapter and listener are created once. Later resumes only swap the items, so the
			// grid keeps the same adapter instance.
			if(adapter == null) {
                adapter = new ImageListAdapter(this, R.layout.mitem_e, images);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new CreationItemClickListener(this));
            } else {
                adapter.setItems(images);
            }

		} else {
            // With nothing to show, the grid is hidden. An adapter that already exists keeps its
            // previous items.
            gridView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}
}
