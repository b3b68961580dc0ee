/*
 * Click handler that opens EnterNameActivity with the entry at index 4 of MainActivity.categories
 * as the "category" extra, then shows the interstitial.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

class Category4ClickListener implements View.OnClickListener {
    final MainActivity activity;
    Category4ClickListener(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, EnterNameActivity.class);
        // Requires at least five entries in categories.
        intent.putExtra("category", MainActivity.categories.get(4));
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
