/*
 * Turns a tap into the name-entry screen for one category, reading its name from MainActivity's
 * static list and sending it as the "category" extra.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

/**
 * Opens name entry for category index 6, so categories must hold at least 7 entries. The
 * interstitial is requested afterwards.
 */
class Category6ClickListener implements View.OnClickListener {
    final MainActivity activity;
    Category6ClickListener(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, EnterNameActivity.class);
        // The list is static, so the value depends on what MainActivity loaded, not on the view
        // tapped.
        intent.putExtra("category", MainActivity.categories.get(6));
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
