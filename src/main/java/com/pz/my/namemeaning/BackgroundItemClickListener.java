/*
 * Handles a tap on a background in the name-entry grid. It builds the intent for
 * MyNameMeaningActivity on the activity's shared intent field, filling margin, background image,
 * text colour and category from the tapped position. It starts that screen only when the name
 * field holds something besides spaces.
 */
package com.pz.my.namemeaning;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener {

    final EnterNameActivity activity;
    BackgroundItemClickListener(EnterNameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> backgroundGrid, View v,
                            int position, long id) {
        // A new intent is made on every tap, so extras from an earlier tap never carry over. It is
        // kept on the activity rather than in a local.
        activity.intent = new Intent(activity,MyNameMeaningActivity.class);
        activity.intent.putExtra("margin", "margin25");
        // bigImages needs an entry for every grid position.
        activity.intent.putExtra("bgimg", activity.bigImages[position]);
        // These grid positions use white text, and all others use black.
        if(position==4 || position==9 || position==11 || position==12)
            activity.intent.putExtra("color", "white");
        else
            activity.intent.putExtra("color", "black");
        // Category is copied from the activity before the name check, so a refused tap still
        // leaves a fully built intent on activity.intent.
        activity.intent.putExtra("category", activity.category);
        // A field that is empty once its spaces are removed is refused. Spaces are removed before
        // sending, so "Ann Lee" becomes "AnnLee".
        if (activity.nameEdit.getText().toString().replaceAll(" ", "").matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please enter your name!", Toast.LENGTH_LONG).show();
        } else {
            activity.intent.putExtra("name", activity.nameEdit.getText()
                    .toString().replaceAll(" ", ""));
            activity.startActivity(activity.intent);
        }

    }
}
