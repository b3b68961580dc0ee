/*
 * Grid item click handler that looks up the CreationItem at the clicked position in
 * activity.images and opens DeleteShareActivity for that image.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CreationItemClickListener implements AdapterView.OnItemClickListener {
	final CreationActivity activity;
	CreationItemClickListener(final CreationActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Intent intent = new Intent(activity, DeleteShareActivity.class);
		// The path goes into the static as well as the extra because the delete and share
		// listeners read NameMeaningApp.currentImagePath.
		NameMeaningApp.currentImagePath = activity.images.get(position).getImagePath(); 
		intent.putExtra("imgPath", activity.images.get(position).getImagePath());			                			
		activity.startActivity(intent);
	}
}
