/*
 * Robolectric helpers that drive the app through real clicks. launch builds the launcher screen.
 * nextIntent takes the oldest intent the application started off the queue. open and next turn
 * that intent into the next activity after checking its class. chooseBackground, compose and save
 * chain these along start, category, name, background, composition and save. Each step uses up the
 * pending started intent, so helpers must be called in the order the screens appear. A skipped
 * nextIntent leaves a stale intent for the next call.
 */
package com.pz.my.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Walks the app as a user does: each screen is built from the intent that the one before started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	static SlashActivity launch(boolean storageGranted) {
		if (storageGranted)
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// setup runs create, start, postCreate, resume and visible, so views can be found and
		// clicked at once.
		return Robolectric.buildActivity(SlashActivity.class).setup().get();
	}

	static Intent nextIntent() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the screen that the last action started, checking that it is the expected one. */
	static <T extends Activity> ActivityController<T> open(Class<T> expected) {
		Intent intent = nextIntent();
		assertNotNull("no screen was started", intent);
		// Fails when the last action started a different screen than the caller expected.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup();
	}

	static <T extends Activity> T next(Class<T> expected) {
		return open(expected).get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Start, a category, a name and a background: starts the composition screen. */
	static void chooseBackground(String name, int categoryView, int background) {
		launch(true).findViewById(R.id.startApps).performClick();
		next(MainActivity.class).findViewById(categoryView).performClick();
		EnterNameActivity enter = next(EnterNameActivity.class);
		((EditText) enter.findViewById(R.id.editTextName)).setText(name);
		GridView grid = (GridView) enter.findViewById(R.id.gridViewBackground);
		// The grid position is also passed as the row id.
		grid.performItemClick(grid.getChildAt(background), background, background);
	}

	/** The composition screen once it is laid out. */
	static MyNameMeaningActivity compose(String name, int categoryView, int background) {
		chooseBackground(name, categoryView, background);
		MyNameMeaningActivity meaning = next(MyNameMeaningActivity.class);
		// Drains work posted to the main looper, so the composition is laid out before callers
		// read it.
		idle();
		return meaning;
	}

	/** Taps Save and runs the save task to its end. */
	static void save(MyNameMeaningActivity meaning) {
		// Runs AsyncTask work inline, so the save finishes inside performClick instead of on a
		// background executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		meaning.findViewById(R.id.buttonSave).performClick();
		idle();
	}
}
