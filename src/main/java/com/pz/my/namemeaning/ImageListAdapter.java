/*
 * Adapter for a grid of saved images. For each CreationItem it builds a cell showing the title and
 * a square thumbnail that the shared Universal Image Loader loads from the item's local path. It
 * keeps its own items reference, which setItems can swap, and it can empty the loader's caches.
 */
package com.pz.my.namemeaning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageListAdapter extends ArrayAdapter<CreationItem> {

	Context context;
	private ArrayList<CreationItem> items;
	private int itemLayout;
	private ImageLoader imageLoader;
	private Context appContext;
	private DisplayImageOptions displayOptions;

	/**
	 * The list is handed both to ArrayAdapter and to the items field; getCount and getView read
	 * only the field.
	 */
	public ImageListAdapter(Context context, int resource,
			ArrayList<CreationItem> rowItems) {
		super(context, resource, rowItems);
		this.context = context;
		itemLayout = resource;

		appContext = context;
		items = rowItems;

		// getInstance returns the library's process-wide loader, so cache clearing here affects
		// every other user of it.
		imageLoader = ImageLoader.getInstance();

		// Shows ic_loader while a thumbnail is loading and the gallery icon when the URI is empty
		// or loading fails.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_loader)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	/**
	 * Clears the memory and disk caches and stops the loader.
	 */
	public void clearImageCache() {
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		imageLoader.stop();
	}

	/**
	 * Only the field changes; inherited ArrayAdapter methods such as getItem still see the list
	 * given to the constructor.
	 */
	public void setItems(ArrayList<CreationItem> allItems) {
		items = allItems;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/** the following function is to create row for grid view **/
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView,
			android.view.ViewGroup parent) {

		// A new row is inflated on every call and convertView is ignored, which is why the
		// ViewHolder lint warning is suppressed.
		View v = LayoutInflater.from(context).inflate(R.layout.mitem_e, parent,
				false);

		ImageView gridViewImage = (ImageView) v
				.findViewById(R.id.gridview_img);
		TextView gridViewTitle = (TextView) v.findViewById(R.id.gridview_txt);

		// Each thumbnail is a square of screenWidth / 2.5, e.g. 1080 / 2.5 = 432 px.
		gridViewImage.getLayoutParams().width = (int) (NameMeaningApp.screenWidth / 2.5);
		gridViewImage.getLayoutParams().height = (int) (NameMeaningApp.screenWidth / 2.5);

		CreationItem rowItem = items.get(position);

		gridViewTitle.setText(rowItem.getTitle());

		imageLoader.displayImage("file://" + rowItem.getImagePath(),
				gridViewImage, displayOptions);

		return v;
	}
}
