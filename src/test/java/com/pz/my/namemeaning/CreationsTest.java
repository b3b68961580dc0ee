/*
 * Robolectric tests for the saved-creations screens, sharing from a saved picture, the storage
 * permission, the back and exit path and interstitial reloading. Each test drives the UI, then
 * reads back started intents, files, toasts and dialogs. Pictures are made through the app's own
 * save path in savePicture, so these tests depend on composing and saving working. File order is
 * controlled by shifting a file's modified time.
 */
package com.pz.my.namemeaning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

public class CreationsTest extends AppTestBase {

	/**
	 * Action of the intent that Activity.requestPermissions starts under Robolectric; seeing it
	 * means a permission request was made.
	 */
	static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";

	/** Saves a picture through the app and returns its file. */
	static File savePicture(String name) {
		save(compose(name, R.id.txtCategory1, 0));
		// Save queues the ShareActivity start; it is thrown away so later nextIntent calls see
		// only later starts.
		nextIntent();
		// Save leaves the written file's path in NameMeaningApp.currentImagePath.
		return new File(NameMeaningApp.currentImagePath);
	}

	@Test
	public void creationsWithNothingSavedSayHowToStart() {
		launch(true).findViewById(R.id.rateus).performClick();
		ActivityController<CreationActivity> creations = open(CreationActivity.class);
		TextView empty = (TextView) creations.get().findViewById(R.id.text_viewcreation);
		View grid = creations.get().findViewById(R.id.gv_viewcreation);
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals("Save Some Image First?", empty.getText().toString());
		assertEquals(View.GONE, grid.getVisibility());

		// Back on the screen after a picture is saved, the list shows.
		savePicture("Ann");
		// The list is expected to refresh on resume, not only when the screen is created.
		creations.pause().resume();
		assertEquals(View.GONE, empty.getVisibility());
		assertEquals(View.VISIBLE, grid.getVisibility());
	}

	@Test
	public void creationsListNewestFirstAndDeleteAsksFirst() {
		File older = savePicture("Ann");
		// Moving the first file back 60 seconds makes it strictly older even when both saves land
		// in the same clock tick.
		older.setLastModified(older.lastModified() - 60000);
		File newer = savePicture("Bob");
		launch(true).findViewById(R.id.rateus).performClick();
		ActivityController<CreationActivity> creations = open(CreationActivity.class);
		GridView grid = (GridView) creations.get().findViewById(R.id.gv_viewcreation);
		assertEquals(2, grid.getCount());
		// Index 0 holds the newer file, which is Bob's, because the list runs newest first.
		assertEquals(newer.getAbsolutePath(), ((CreationItem) creations.get().images.get(0)).getImagePath());

		// Position 1 is therefore the older picture, which the delete checks below look at.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		DeleteShareActivity picture = next(DeleteShareActivity.class);
		picture.findViewById(R.id.imageView_share_delete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Delete ?", shadowOf(dialog).getMessage().toString());
		// Negative is the cancel choice: the file stays and the screen stays open.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(older.exists());
		assertFalse(picture.isFinishing());

		picture.findViewById(R.id.imageView_share_delete).performClick();
		// Positive deletes the file, shows a toast and finishes the picture screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(older.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(picture.isFinishing());

		creations.pause().resume();
		// After resume the list has dropped from 2 to 1.
		assertEquals(1, grid.getCount());
	}

	@Test
	public void creationIsSharedFromItsScreen() {
		File saved = savePicture("Ann");
		// Clearing the shared path shows that opening a saved picture sets currentImagePath again;
		// otherwise the share buttons would have no file.
		NameMeaningApp.currentImagePath = null;
		launch(true).findViewById(R.id.rateus).performClick();
		GridView grid = (GridView) next(CreationActivity.class).findViewById(R.id.gv_viewcreation);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		next(DeleteShareActivity.class).findViewById(R.id.imageView_share_btn).performClick();
		ShareActivity share = next(ShareActivity.class);
		share.findViewById(R.id.share_image_whatsapp).performClick();
		Uri sent = nextIntent().getParcelableExtra(Intent.EXTRA_STREAM);
		// The URI path equals the absolute file path because the FileProvider on the test
		// classpath puts that path straight into the URI.
		assertEquals(saved.getAbsolutePath(), sent.getPath());
		share.findViewById(R.id.share_image_shareall).performClick();
		// Share-all sends a chooser, so the stream URI sits on the intent wrapped in its
		// EXTRA_INTENT.
		sent = ((Intent) nextIntent().getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(saved.getAbsolutePath(), sent.getPath());
	}

	@Test
	public void withoutStorageStartAndCreationsAskForIt() {
		SlashActivity slash = null;
		// Both Start and Creations must ask for storage instead of opening their screens.
		for (int button : new int[] {R.id.startApps, R.id.rateus}) {
			slash = launch(false);
			slash.findViewById(button).performClick();
			assertEquals(ASK, nextIntent().getAction());
			// Only the request was started; no screen followed it.
			assertNull(nextIntent());
			assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
					shadowOf(slash).getLastRequestedPermission().requestedPermissions[0]);
		}
		String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		// The result is fed in by hand with request code 1; a denial shows the warning dialog.
		slash.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// warning_later closes the dialog without asking again or starting anything.
		dialog.findViewById(R.id.warning_later).performClick();
		assertFalse(dialog.isShowing());
		assertNull(nextIntent());

		slash = launch(false);
		slash.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
		dialog = ShadowDialog.getLatestDialog();
		// warning_dos closes the dialog and starts a new permission request.
		dialog.findViewById(R.id.warning_dos).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(ASK, nextIntent().getAction());
	}

	@Test
	public void backOnlineOpensTheExitScreen() {
		// The default shadow connectivity reports a network, so back goes straight to the exit
		// screen with no dialog.
		SlashActivity slash = launch(true);
		slash.onBackPressed();
		assertTrue(slash.isFinishing());
		ExitActivity exit = next(ExitActivity.class);
		// editAds2 only closes the exit screen; editAds3, below, also restarts the launcher.
		exit.findViewById(R.id.editAds2).performClick();
		assertTrue(exit.isFinishing());
		assertNull(nextIntent());

		launch(true).onBackPressed();
		exit = next(ExitActivity.class);
		exit.findViewById(R.id.editAds3).performClick();
		assertTrue(exit.isFinishing());
		// Masking with both flags checks that each is set, whatever other flags the intent
		// carries.
		int clear = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
		assertEquals(clear, next(SlashActivity.class).getIntent().getFlags() & clear);
	}

	@Test
	public void backOfflineAsksBeforeLeaving() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the app treats the device as offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SlashActivity slash = launch(true);
		slash.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Exit ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog clicks post their dismissal, so the looper is drained before checking.
		idle();
		assertFalse(slash.isFinishing());
		assertNull(nextIntent());
		slash.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(slash.isFinishing());
	}

	@Test
	public void moreAppsWithNoStoreShowsAToast() {
		// From here startActivity throws when no activity resolves the intent, as on a device
		// without a store app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		launch(true).findViewById(R.id.moreapps).performClick();
		assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closedInterstitialsAreLoadedAgain() throws Exception {
		MyNameMeaningActivity meaning = compose("Ann", R.id.txtCategory1, 0);
		// Here show closes at once and calls onAdClosed, so isLoaded being true again shows the
		// close handler asked for a new ad.
		meaning.showInterstitial();
		assertTrue(interstitialOf(meaning, "interstitialAd").isLoaded());
		SlashActivity slash = launch(true);
		slash.showInterstitial();
		// The launcher keeps its ad in a field named iAd, unlike the other screens.
		assertTrue(interstitialOf(slash, "iAd").isLoaded());
		slash.findViewById(R.id.startApps).performClick();
		MainActivity main = next(MainActivity.class);
		main.showInterstitial();
		assertTrue(interstitialOf(main, "interstitialAd").isLoaded());
		// The composition screen built at the start saves here, giving the creations grid a
		// picture to open.
		save(meaning);
		nextIntent();
		launch(true).findViewById(R.id.rateus).performClick();
		GridView grid = (GridView) next(CreationActivity.class).findViewById(R.id.gv_viewcreation);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		DeleteShareActivity picture = next(DeleteShareActivity.class);
		picture.showInterstitial();
		assertTrue(interstitialOf(picture, "interstitialAd").isLoaded());
	}

	/**
	 * getDeclaredField looks only at the activity's own class, not its superclasses, so the field
	 * must be declared there under exactly this name.
	 */
	private static com.google.android.gms.ads.InterstitialAd interstitialOf(Object activity, String field) throws Exception {
		Field f = activity.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return (com.google.android.gms.ads.InterstitialAd) f.get(activity);
	}
}
