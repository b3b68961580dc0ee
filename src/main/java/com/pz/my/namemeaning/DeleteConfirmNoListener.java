/*
 * Negative-button handler that cancels the confirmation dialog, leaving the image file and the
 * activity untouched.
 */
package com.pz.my.namemeaning;

import android.content.DialogInterface;

class DeleteConfirmNoListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener parentListener;
    DeleteConfirmNoListener(final DeleteConfirmListener parentListener) {
        this.parentListener = parentListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
