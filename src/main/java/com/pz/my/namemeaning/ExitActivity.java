/*
 * An exit screen with two image buttons, handled by ExitCancelListener and ExitHomeListener, plus
 * a WebView. When NameMeaningApp reports a network, the WebView loads the address built from
 * AutoFitTextView.decrypt of NameMeaningApp.encryptedKey with ".html" appended; otherwise it is
 * hidden. The WebView setup runs in a try that discards any exception.
 */
package com.pz.my.namemeaning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class ExitActivity extends Activity {

	ImageView  cancelImage,  homeImage;
    private WebView adsWebView;
    private int displayWidth;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mact_exit);
        cancelImage = (ImageView) findViewById(R.id.editAds2);
        homeImage = (ImageView) findViewById(R.id.editAds3);
        cancelImage.setOnClickListener(new ExitCancelListener(this));
        homeImage.setOnClickListener(new ExitHomeListener(this));


        // If anything in this block throws, the WebView keeps whatever state the layout gave it.
        try {
       	 
            adsWebView = (WebView) findViewById(R.id.adsWebView);            
            Display display = getWindowManager().getDefaultDisplay(); 
	        displayWidth = display.getWidth();

         if (NameMeaningApp.isNetworkAvailable(getApplicationContext())) {
	        	
	            final ViewGroup.LayoutParams webviewLayoutParam = adsWebView.getLayoutParams();
	            adsWebView.setLayoutParams(webviewLayoutParam);
	            // Turns on JavaScript and DOM storage for the loaded page. Overview mode together
	            // with a wide viewport zooms the page out to fit the view's width.
	            adsWebView.getSettings().setJavaScriptEnabled( true );
	            adsWebView.getSettings().setLoadWithOverviewMode( true );
	            adsWebView.getSettings().setUseWideViewPort( true );
	            adsWebView.getSettings().setDomStorageEnabled( true );
	            adsWebView.loadUrl( AutoFitTextView.decrypt(NameMeaningApp.encryptedKey) + ".html" );
	            // A transparent background lets the screen behind show through until the page
	            // draws.
	            adsWebView.setBackgroundColor(Color.TRANSPARENT); 	            
	            adsWebView.setVisibility(View.VISIBLE);
	        } else {	            
	        	 adsWebView.setVisibility(View.GONE);
	    	}
	 	}catch(Exception e){
	        
	        } 

	
	}

    
}
