/*
 * Fixed pair of a display title and an image file path, both set at construction and read back
 * through getters.
 */
package com.pz.my.namemeaning;

public class CreationItem {

	private String title;
	private String imagePath;
	
	public CreationItem(String title, String path) {
		this.title = title;
		this.imagePath = path;
	}
	
	public String getTitle() {
		return title;
	}

	public String getImagePath() {
		return imagePath;
	}

}
