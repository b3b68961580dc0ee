/*
 * Runs once, just before the name-meaning image view first draws. It reads the view's measured
 * size, then picks a scale factor and a text size from the margin style, name length, screen size
 * class, category and random layout index. It then copies the view's drawing cache into a new
 * bitmap, lets NameMeaningView draw onto it and shows the result. All inputs and outputs are
 * fields of MyNameMeaningActivity, which onCreate fills before registering this listener, and the
 * stored bitmap is what the save button later writes out.
 */
package com.pz.my.namemeaning;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewTreeObserver;

class CollageDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final MyNameMeaningActivity activity;
	CollageDrawListener(MyNameMeaningActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onPreDraw(){
		// Unregistering first makes this a one-shot; setImageBitmap below causes another draw
		// pass, which would otherwise rebuild the bitmap again.
		activity.imageView.getViewTreeObserver().removeOnPreDrawListener(this);
		activity.drawWidth = activity.imageView.getMeasuredWidth();
		activity.drawHeight = activity.imageView.getMeasuredHeight();
		MyNameMeaningActivity.currentMargin = activity.margin;
		// Only the "margin25" style sets scaleFactor; any other margin keeps the field's earlier
		// value (0.0 by default), which makes scaledHeight 0.
		if(activity.margin.equals("margin25")){
			if(activity.nameKey.length()<=5){
				if((activity.getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_XLARGE){
					activity.scaleFactor = 0.45;
				}else if((activity.getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_LARGE){
					activity.scaleFactor = 0.42;
				}else{
					activity.scaleFactor = 0.40;
				}
			}else{
				if((activity.getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_XLARGE){
					activity.scaleFactor = 0.45;
				}else if((activity.getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_LARGE){
					activity.scaleFactor = 0.45;
				}else{
					activity.scaleFactor = 0.40;
				}
			}
		}
		// Text size uses the full name length, spaces included. Example: a small screen, category
		// "baby", randomIndex 2 and a 6-letter name give 15 - 2 = 13; an xlarge screen, a 9-letter
		// name and randomIndex 4 give 23 - 1 = 22.
		if((activity.getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_XLARGE){
			if(activity.name.length()<7){
				activity.textSize = 25;
			}else{
				activity.textSize = 23;
			}
			if(activity.randomIndex==4){
				--activity.textSize;
			}
		}else if((activity.getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_LARGE){
			if(activity.name.length()<7){
				activity.textSize = 21;
			}else{
				activity.textSize = 19;
			}
			if(activity.randomIndex==4){
				--activity.textSize;
			}
		}else{
			if(activity.name.length()<7){
				activity.textSize = 15;
			}else{
				activity.textSize = 14;
			}
			if(activity.categoryKey.equals("baby")){
				if(activity.randomIndex==4 || activity.randomIndex==2){
					activity.textSize = activity.textSize - 2;
				}else if(activity.randomIndex==1){
					activity.textSize = activity.textSize - 2;
				}
			}
		}
		activity.titleView.setText(activity.name.toUpperCase());
		activity.savedScale = activity.scaleFactor;
		// For example, drawHeight 1200 with scaleFactor 0.40 gives 480.
		activity.scaledHeight = (int)(activity.drawHeight * activity.scaleFactor);
		NameMeaningView view = new NameMeaningView(activity, activity.getApplicationContext());
		// Needs the drawing cache built in onCreate to exist and to be at least drawWidth by
		// drawHeight, or createBitmap throws.
		activity.bitmap = Bitmap.createBitmap(Bitmap.createBitmap(activity.imageView.getDrawingCache(), 0, 0, activity.drawWidth, activity.drawHeight));
		view.draw(new Canvas(activity.bitmap));
		activity.imageView.setImageBitmap(activity.bitmap);
		// Returning true lets the current draw pass go ahead.
		return true;
	}
}
