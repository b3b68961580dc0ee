/*
 * Click handler that opens EnterNameActivity with the entry at index 2 of MainActivity.categories
 * as the "category" extra, then shows the interstitial.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

class Category2ClickListener implements View.OnClickListener {
    final MainActivity activity;
    Category2ClickListener(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, EnterNameActivity.class);
        // Requires at least three entries in categories.
        intent.putExtra("category", MainActivity.categories.get(2));
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
