package com.pz.my.namemeaning;

import android.annotation.SuppressLint;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final DeleteShareActivity activity;
    DeleteConfirmListener(final DeleteShareActivity activity) {
        this.activity = activity;
    }
    @Override
    @SuppressLint("InflateParams")
    public void onClick(View v) {
        // Builds a Yes/No confirmation. Both handlers receive this listener so they can reach the
        // activity.
        activity.actionBar = new android.support.v7.a.t(activity);
        activity.actionBar.b("Are you sure want to Delete ?");
        activity.actionBar.a(true);
        activity.actionBar.a("Yes", new DeleteConfirmYesListener(this));
        activity.actionBar.b("No", new DeleteConfirmNoListener(this));
        activity.actionBar.b().show();
    }
}
