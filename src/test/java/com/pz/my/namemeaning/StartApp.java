/*
 * Runs the launcher screen under Robolectric from a plain main method. main runs JUnit on this
 * class and exits with 0 on success or 1 on failure. start resolves the manifest's launch intent,
 * builds that activity and walks its view tree. print visits views depth first and prints a line
 * for each view that has an id or is a TextView.
 */
package com.pz.my.namemeaning;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's host: starts the launcher activity that the manifest names under Robolectric and prints
 * each visible view's id and text. Run by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		android.content.Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class name comes from the resolved launch intent, so whichever activity the manifest
		// marks as launcher is the one built.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println(launcher.getSimpleName() + " shows:");
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Returning here also skips every child of a hidden or gone view.
		if (view.getVisibility() != View.VISIBLE) return;
		// A view with no id prints an empty id, and getResourceEntryName is never called for it.
		String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
		if (!id.isEmpty() || view instanceof TextView)
			System.out.println("  " + view.getClass().getSimpleName() + " " + id
					+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
	}
}
