/*
 * Clicks each of the launcher screen's three buttons in turn and checks what each one starts: two
 * buttons open activities, and the third sends a view intent with the app's store address.
 */
package com.pz.my.namemeaning;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

public class LauncherTest extends AppTestBase {

	@Test
	public void launcherButtonsStartTheirScreens() {
		SlashActivity slash = launch(true);
		slash.findViewById(R.id.startApps).performClick();
		next(MainActivity.class);
		slash.findViewById(R.id.rateus).performClick();
		next(CreationActivity.class);
		slash.findViewById(R.id.moreapps).performClick();
		Intent store = nextIntent();
		// The store button is checked by its intent's action and data, not by a target activity
		// class.
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(NameMeaningApp.playStoreUrl, store.getDataString());
	}
}
