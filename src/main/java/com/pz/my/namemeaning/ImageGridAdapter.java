/*
 * Supplies a grid with square image tiles, one per drawable resource ID in the array. It reuses
 * item views the grid hands back and sizes every tile from the screen width that SlashActivity
 * stores in NameMeaningApp.
 */
package com.pz.my.namemeaning;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageGridAdapter extends BaseAdapter {
	Context context;
	ImageView itemImage;
	Integer[] images;
	
	public static String defaultTag = "shree";
	public static String prefix = "";
	
	public ImageGridAdapter(Context context, Integer[] images){
		this.context = context;
		this.images = images;
 	}
	@Override
	public int getCount(){
		return images.length;
	}
	@Override
	public Object getItem(int index){
		// No item object is exposed; callers work from the position, which getItemId returns
		// unchanged.
		return null;
	}
	@Override
	public long getItemId(int index){
		return index;
	}
	@Override
	public View getView(int index, View view, ViewGroup parent) {
		// Inflates only when the grid offers no reusable view; a reused view is simply rebound
		// below.
		if(view==null){
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.image_grid_item, parent, false);
		}
		itemImage = (ImageView) view.findViewById(R.id.catImageItem);
		itemImage.setImageResource(images[index]);
		// Every screen-size branch sets the same size. With screenWidth 1080, each tile is
		// (int)(1080 × 0.45) = 486 px square.
		if((context.getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_XLARGE){
			itemImage.getLayoutParams().height = (int) (NameMeaningApp.screenWidth * 0.45);
			itemImage.getLayoutParams().width = (int) (NameMeaningApp.screenWidth * 0.45);
		}
		else if((context.getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_XLARGE){
			itemImage.getLayoutParams().height = (int) (NameMeaningApp.screenWidth * 0.45);
			itemImage.getLayoutParams().width = (int) (NameMeaningApp.screenWidth * 0.45);
		}
		else{
			itemImage.getLayoutParams().height = (int) (NameMeaningApp.screenWidth * 0.45);
			itemImage.getLayoutParams().width = (int) (NameMeaningApp.screenWidth * 0.45);
		}
		return view;
	}
}
