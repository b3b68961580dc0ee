/*
 * Starts a save of the composed bitmap when the button is tapped. Before CollageDrawListener has
 * produced the bitmap it is null, and the user is asked to try again instead; any exception from
 * starting the save is swallowed.
 */
package com.pz.my.namemeaning;

import android.view.View;
import android.widget.Toast;

class SaveClickListener implements View.OnClickListener {
	final MyNameMeaningActivity activity;
	SaveClickListener(MyNameMeaningActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v){
		try{
			if(activity.bitmap != null)	activity.saveBitmap(activity.bitmap);
			else Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
		}catch(Exception e){
		}
	}
}
