/*
 * Click handler that opens EnterNameActivity with the first entry of MainActivity.categories as
 * the "category" extra, then asks the activity to show its interstitial.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;

class Category0ClickListener implements View.OnClickListener {
    final MainActivity activity;
    Category0ClickListener(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, EnterNameActivity.class);
        // Depends on categories holding at least one entry when the click happens.
        intent.putExtra("category", MainActivity.categories.get(0));
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
