/*
 * Comparator for sorting saved creation files by modification time.
 */
package com.pz.my.namemeaning;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved images newest first, by last-modified time.
 */
class ImageComparator implements Comparator<File> {
	final CreationActivity activity;
	ImageComparator(final CreationActivity activity) {
		this.activity = activity;
	}
	@Override
	public int compare(File first, File second) {
		// Arguments are swapped to reverse order: times 2000 and 1000 give Long.compare(1000,
		// 2000) = -1, so the 2000 file comes first.
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
