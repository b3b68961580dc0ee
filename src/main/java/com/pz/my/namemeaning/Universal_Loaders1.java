package com.pz.my.namemeaning;

import android.app.Application;

import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Application subclass. Its onCreate runs before any activity's, so this configuration is in place
 * before ShareActivity starts.
 */
public class Universal_Loaders1 extends Application {

	@Override
    public void onCreate() {
        super.onCreate();
        g_2 imageLoader=g_2.a();
     // Create global configuration and initialize ImageLoader with this configuration  
        imageLoader.a(new com.a.a.b.j(getApplicationContext())  
            .a(5)  
            .b(4)  
            .a()
            .a(new com.a.a.a.b.a.d())  
            .a(new com.a.a.a.b.a.b(1024 * 1024 * 10))  
            .a(new com.a.a.a.a.b.b())  
            .a(new f_2().a(R.drawable.ic_loader).a().b().a(com.a.a.b.a.e.EXACTLY).c())  
            .b());
    }
}
