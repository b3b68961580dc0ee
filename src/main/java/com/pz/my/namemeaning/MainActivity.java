/*
 * The home screen: nine category TextViews, each wired to its own click listener class from
 * Category0ClickListener to Category8ClickListener. onCreate loads the bold and regular fonts into
 * static fields that EnterNameActivity later reads, and copies R.array.category_name into the
 * static categories list. The interstitial and banner handling work as in DeleteShareActivity: one
 * interstitial is loaded at start, and showInterstitial either shows it or requests another load.
 * The banner setup sits in a try that swallows exceptions, so the lifecycle methods check adView
 * for null.
 */
package com.pz.my.namemeaning;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends Activity {
	/**
	 * These are static so other activities can use them without loading the fonts again. They are
	 * reassigned each time this activity is created.
	 */
	public static Typeface boldFont, regularFont;
	/**
	 * A static copy of the category names, rebuilt in every onCreate.
	 */
	static ArrayList<String> categories;
	/**
	 * Computed once, when the class is initialized, from ImageGridAdapter.prefix and
	 * TextParts.suffix.
	 */
	public static String imagePath = String.valueOf(ImageGridAdapter.prefix) + TextParts.suffix;
	private String[] categoryNames;
	private TextView categoryView1, categoryView2, categoryView3, categoryView4, categoryView5, categoryView6, categoryView7, categoryView8, categoryView9;
	private AdView adView;
    private InterstitialAd interstitialAd;


    /**
     * If the ad is not ready, this only requests a load, so a later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null
                && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Reads interstitialAd with no null check, so it may only run after onCreate has assigned it.
     * It skips the request while an ad is already loaded.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(request);
        }
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mact_category);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstialAds));
        // The listener gets this activity, so it can call back into methods such as
        // loadInterstitial.
        interstitialAd.setAdListener(new MainAdListener(this));
        loadInterstitial();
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

		// Loaded from the app's assets. These lines run after the ad setup, outside its try block.
		boldFont = Typeface.createFromAsset(getAssets(), "fonts/bold_font.ttf");
		regularFont = Typeface.createFromAsset(getAssets(), "fonts/regular_font.ttf");
		categoryNames = getResources().getStringArray(R.array.category_name);

		// Wrapping the list from Arrays.asList in a new ArrayList gives a list that can change
		// size and is detached from the resource array.
		categories = new ArrayList<>(Arrays.asList(categoryNames));
		categoryView1 = (TextView) findViewById(R.id.txtCategory1);
		categoryView2 = (TextView) findViewById(R.id.txtCategory2);
		categoryView3 = (TextView) findViewById(R.id.txtCategory3);
		categoryView4 = (TextView) findViewById(R.id.txtCategory4);
		categoryView5 = (TextView) findViewById(R.id.txtCategory5);
		categoryView6 = (TextView) findViewById(R.id.txtCategory6);
		categoryView7 = (TextView) findViewById(R.id.txtCategory7);
		categoryView8 = (TextView) findViewById(R.id.txtCategory8);
		categoryView9 = (TextView) findViewById(R.id.txtCategory9);

        // The listener numbers start at zero while the view numbers start at one, so categoryView
        // n gets Category(n-1)ClickListener.
        categoryView1.setOnClickListener(new Category0ClickListener(this));
        categoryView2.setOnClickListener(new Category1ClickListener(this));
        categoryView3.setOnClickListener(new Category2ClickListener(this));
        categoryView4.setOnClickListener(new Category3ClickListener(this));
        categoryView5.setOnClickListener(new Category4ClickListener(this));
        categoryView6.setOnClickListener(new Category5ClickListener(this));
        categoryView7.setOnClickListener(new Category6ClickListener(this));
        categoryView8.setOnClickListener(new Category7ClickListener(this));
        categoryView9.setOnClickListener(new Category8ClickListener(this));

	}

    @Override
	public void onDestroy() {

        // Releases the banner before the activity is torn down; adView stays null only if the
        // setup above threw first.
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
