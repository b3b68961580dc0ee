/*
 * Initialises the app-wide Universal Image Loader once at process start, before any activity runs,
 * when this class serves as the app's Application class. ShareActivity's displayImage calls rely
 * on this configuration.
 */
package com.pz.my.namemeaning;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class Universal_Loaders1 extends Application {

	@Override
    public void onCreate() {
        super.onCreate();
        // Sets five loader threads at priority 4, one below Java's normal 5, and keeps one cached
        // size per image in memory. The LRU memory cache holds 1024 × 1024 × 10 = 10,485,760 bytes
        // and disk files are named by hash code. The default options show the loader icon, cache
        // in memory and on disk, and scale images exactly.
        ImageLoader imageLoader=ImageLoader.getInstance();
     // Create global configuration and initialize ImageLoader with this configuration  
        imageLoader.init(new ImageLoaderConfiguration.Builder(getApplicationContext())  
            .threadPoolSize(5)  
            .threadPriority(4)  
            .denyCacheImageMultipleSizesInMemory()
            .memoryCache(new WeakMemoryCache())  
            .memoryCache(new LruMemoryCache(1024 * 1024 * 10))  
            .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())  
            .defaultDisplayImageOptions(new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_loader).cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build())  
            .build());
    }
}
