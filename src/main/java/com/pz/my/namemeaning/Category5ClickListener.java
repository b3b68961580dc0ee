/*
 * Turns a tap into the name-entry screen for one category, taking that category's name from
 * MainActivity's static list as the "category" extra.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

/**
 * Opens name entry for category index 5, so categories must hold at least 6 entries. The
 * interstitial is requested afterwards.
 */
class Category5ClickListener implements View.OnClickListener {
    final MainActivity activity;
    Category5ClickListener(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, EnterNameActivity.class);
        // categories is static on MainActivity, so the name comes from shared state, not from the
        // tapped view.
        intent.putExtra("category", MainActivity.categories.get(5));
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
