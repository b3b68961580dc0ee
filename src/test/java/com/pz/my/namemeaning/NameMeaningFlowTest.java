/*
 * Robolectric tests of the main path from category to saved and shared picture. They cover
 * category names in extras, the name and background rules, the drawn composition, database text
 * for every letter, saving and the share buttons. Each test starts from the launcher through
 * AppTestBase, so a break early in the flow fails every later check.
 */
package com.pz.my.namemeaning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class NameMeaningFlowTest extends AppTestBase {

	/**
	 * View ids in the same order as R.array.category_name, so index i must open category i.
	 */
	static final int[] CATEGORY_VIEWS = {R.id.txtCategory1, R.id.txtCategory2, R.id.txtCategory3, R.id.txtCategory4,
			R.id.txtCategory5, R.id.txtCategory6, R.id.txtCategory7, R.id.txtCategory8, R.id.txtCategory9};

	@Test
	public void eachCategoryOpensNameEntryWithItsName() {
		launch(true).findViewById(R.id.startApps).performClick();
		MainActivity main = next(MainActivity.class);
		String[] names = main.getResources().getStringArray(R.array.category_name);
		// Nine views, so category_name must hold at least nine names.
		for (int i = 0; i < 9; i++) {
			main.findViewById(CATEGORY_VIEWS[i]).performClick();
			assertEquals(names[i], nextIntent().getStringExtra("category"));
		}
	}

	@Test
	public void backgroundTapNeedsAName() {
		launch(true).findViewById(R.id.startApps).performClick();
		next(MainActivity.class).findViewById(R.id.txtCategory5).performClick();
		EnterNameActivity enter = next(EnterNameActivity.class);
		// txtCategory5 opens Pets, and the title view shows the category extra.
		assertEquals("Pets", ((TextView) enter.findViewById(R.id.slashText123)).getText().toString());
		GridView grid = (GridView) enter.findViewById(R.id.gridViewBackground);
		// Fifteen backgrounds, so bigImages must have at least 15 entries.
		assertEquals(15, grid.getCount());
		// No name has been typed yet, so the tap only shows a toast.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals("Please enter your name!", ShadowToast.getTextOfLatestToast());
		assertNull(nextIntent());

		((EditText) enter.findViewById(R.id.editTextName)).setText("Ann Lee");
		// Position 4 is a white-text position and maps to big_image_5, one past the zero-based
		// index.
		grid.performItemClick(grid.getChildAt(4), 4, 4);
		Intent intent = nextIntent();
		assertEquals("AnnLee", intent.getStringExtra("name"));
		assertEquals("Pets", intent.getStringExtra("category"));
		assertEquals("margin25", intent.getStringExtra("margin"));
		assertEquals("white", intent.getStringExtra("color"));
		assertEquals(R.drawable.big_image_5, intent.getExtras().getInt("bgimg"));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void composesNameWithALinePerLetter() {
		MyNameMeaningActivity meaning = compose("Ann", R.id.txtCategory2, 0);
		assertNotNull(meaning.bitmap);
		// letterText equals the text drawn for N, the last letter.
		assertEquals("Noble little one", meaning.letterText);

		// The composed lines, drawn once more by the same view from the activity's state.
		Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		// A new NameMeaningView reads the activity's fields, so drawing it again repeats the
		// composition where the shadow canvas can record it.
		new NameMeaningView(meaning, meaning).draw(canvas);
		ShadowCanvas drawn = shadowOf(canvas);
		// Five texts for ANN: the title, one line per letter (three) and the closing sentence.
		assertEquals(5, drawn.getTextHistoryCount());
		assertEquals("ANN", drawn.getDrawnTextEvent(0).text);
		// The title's y is drawHeight times scaleFactor, cut to an int.
		assertEquals((int) (meaning.drawHeight * meaning.scaleFactor), drawn.getDrawnTextEvent(0).y, 0);
		// Each letter line is the letter, three spaces, then that letter's text.
		assertEquals("A   Adorable little one", drawn.getDrawnTextEvent(1).text);
		assertEquals("N   Noble little one", drawn.getDrawnTextEvent(3).text);
		assertEquals("ANN, a tiny miracle that fills every day with smiles", drawn.getDrawnTextEvent(4).text);

		// The title, fitted to a box too low for it, shrinks by 5 px.
		AutoFitTextView title = meaning.titleView;
		// A box 5 px tall is too low for the title, so fitting must shrink it.
		title.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5, View.MeasureSpec.EXACTLY));
		title.layout(0, 0, 100, 5);
		float size = title.getTextSize();
		title.setFitTextToBox(true);
		title.draw(new Canvas(Bitmap.createBitmap(100, 5, Bitmap.Config.ARGB_8888)));
		assertEquals(size - 5, title.getTextSize(), 0);
	}

	@Test
	public void everyCategoryHasATextForEveryLetter() throws Exception {
		NameMeaningDbHelper loader = new NameMeaningDbHelper(RuntimeEnvironment.getApplication());
		// prepareDatabase must run before any text query.
		loader.prepareDatabase();
		for (String category : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.category_name)) {
			// Keys are category names with spaces removed and lower-cased, so "Pets" becomes
			// "pets".
			String key = category.replaceAll(" ", "").toLowerCase();
			assertFalse(key, loader.getCategoryText(key).isEmpty());
			// All 26 letters are checked, so each category needs 26 letter texts.
			for (char letter = 'a'; letter <= 'z'; letter++)
				assertFalse(key + " " + letter, loader.getLetterText(letter, key).isEmpty());
		}
	}

	@Test
	public void saveWritesThePictureAndOpensSharing() {
		MyNameMeaningActivity meaning = compose("Ann", R.id.txtCategory1, 0);
		save(meaning);
		assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
		File saved = new File(NameMeaningApp.currentImagePath);
		// Saved pictures go under DCIM/My Name Meaning/saved on external storage.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/My Name Meaning/saved"), saved.getParentFile());
		assertTrue(saved.length() > 0);
		// A successful save then starts the share screen.
		next(ShareActivity.class);

		// Saving again under the same name replaces the file.
		assertTrue(meaning.saveImage("", 100, meaning.bitmap));
		long length = saved.length();
		assertTrue(meaning.saveImage("", 100, meaning.bitmap));
		// An equal length shows the file was rewritten, not appended to.
		assertEquals(length, saved.length());
	}

	@Test
	public void saveBeforeCompositionSavesNothing() {
		chooseBackground("Ann", R.id.txtCategory1, 0);
		// Only create runs, with no resume or layout, so no composed bitmap exists when Save is
		// tapped.
		save(Robolectric.buildActivity(MyNameMeaningActivity.class, nextIntent()).create().get());
		assertEquals("Please try again...", ShadowToast.getTextOfLatestToast());
		// Not even the save folder is made when there is nothing to save.
		assertFalse(new File(Environment.getExternalStorageDirectory(), "DCIM/My Name Meaning/saved").exists());
		assertNull(nextIntent());
	}

	@Test
	public void shareButtonsSendTheSavedPicture() {
		save(compose("Ann", R.id.txtCategory1, 0));
		ShareActivity share = next(ShareActivity.class);
		// The FileProvider on the test classpath puts the absolute path after the authority, so
		// the expected URI is built the same way.
		Uri expected = Uri.parse("content://com.pz.my.namemeaning.fileprovider" + Uri.fromFile(new File(NameMeaningApp.currentImagePath)).getEncodedPath());

		share.findViewById(R.id.share_image_whatsapp).performClick();
		Intent whatsapp = nextIntent();
		assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
		// The WhatsApp button targets that package directly; share-all leaves the package unset.
		assertEquals("com.whatsapp", whatsapp.getPackage());
		assertEquals(expected, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

		share.findViewById(R.id.share_image_shareall).performClick();
		Intent chooser = nextIntent();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertNull(any.getPackage());
		assertEquals(expected, any.getParcelableExtra(Intent.EXTRA_STREAM));

		share.findViewById(R.id.share_image_moreapps).performClick();
		assertEquals(NameMeaningApp.playStoreUrl, nextIntent().getDataString());
	}

	@Test
	public void shareWithNoAppToTakeItShowsAToast() {
		save(compose("Ann", R.id.txtCategory1, 0));
		ShareActivity share = next(ShareActivity.class);
		// From here any start with no matching activity throws, and the buttons turn that into
		// toasts.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		share.findViewById(R.id.share_image_whatsapp).performClick();
		assertEquals("Please try again...", ShadowToast.getTextOfLatestToast());
		share.findViewById(R.id.share_image_moreapps).performClick();
		assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
	}
}
