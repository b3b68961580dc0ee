/*
 * Opens the name-entry screen for one category, sending as the "category" extra the name that
 * MainActivity's static list holds at that index.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

/**
 * Opens name entry for category index 7, so categories must hold at least 8 entries. The
 * interstitial is requested afterwards.
 */
class Category7ClickListener implements View.OnClickListener {
    final MainActivity activity;
    Category7ClickListener(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, EnterNameActivity.class);
        // The name is read at tap time, so later changes to the static list show up here.
        intent.putExtra("category", MainActivity.categories.get(7));
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
