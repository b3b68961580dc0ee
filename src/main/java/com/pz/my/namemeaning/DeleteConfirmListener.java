/*
 * Builds and shows a cancelable Yes/No confirmation dialog whenever the delete view is clicked.
 * Yes goes to DeleteConfirmYesListener, which deletes the current image; No only cancels the
 * dialog.
 */
package com.pz.my.namemeaning;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final DeleteShareActivity activity;
    DeleteConfirmListener(final DeleteShareActivity activity) {
        this.activity = activity;
    }
    @Override
    @SuppressLint("InflateParams")
    public void onClick(View v) {
        // Each click replaces the builder stored on the activity with a fresh one.
        activity.deleteDialogBuilder = new AlertDialog.Builder(activity);
        activity.deleteDialogBuilder.setMessage("Are you sure want to Delete ?");
        activity.deleteDialogBuilder.setCancelable(true);
        // Both button handlers receive this listener so they can reach the activity.
        activity.deleteDialogBuilder.setPositiveButton("Yes", new DeleteConfirmYesListener(this));
        activity.deleteDialogBuilder.setNegativeButton("No", new DeleteConfirmNoListener(this));
        activity.deleteDialogBuilder.create().show();
    }
}
