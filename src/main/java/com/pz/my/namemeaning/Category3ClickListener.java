/*
 * Click handler that opens EnterNameActivity with the entry at index 3 of MainActivity.categories
 * as the "category" extra, then shows the interstitial.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

class Category3ClickListener implements View.OnClickListener {
    final MainActivity activity;
    Category3ClickListener(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, EnterNameActivity.class);
        // Requires at least four entries in categories.
        intent.putExtra("category", MainActivity.categories.get(3));
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
