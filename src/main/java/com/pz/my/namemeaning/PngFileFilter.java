/*
 * Filename filter that accepts names ending in ".png" in any letter case, so "A.PNG" passes and
 * "a.jpg" is rejected.
 */
package com.pz.my.namemeaning;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {

    final CreationActivity activity;
    PngFileFilter(final CreationActivity activity) {
        this.activity = activity;
    }
    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
