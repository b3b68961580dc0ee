/*
 * Click handler that opens EnterNameActivity with the ninth entry of MainActivity.categories, at
 * index 8, as the "category" extra, then shows the interstitial.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

class Category8ClickListener implements View.OnClickListener {

    final MainActivity activity;
    Category8ClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, EnterNameActivity.class);
        // Requires at least nine entries in categories.
        intent.putExtra("category", MainActivity.categories.get(8));
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
