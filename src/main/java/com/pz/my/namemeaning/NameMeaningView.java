/*
 * Draws a name as a vertical list on an Android view: first the whole name in capitals, then one
 * row per character with that letter and a looked-up text, then a closing row with the name, minus
 * spaces, joined to a category text. Every input comes from the owning MyNameMeaningActivity: the
 * name, the color word, the text size, the typeface, the category key, drawHeight, scaleFactor and
 * the loader. onDraw writes the running baseline and the last looked-up letter text back onto that
 * activity. The row spacing comes from a nested choice: the static currentMargin, then the
 * category key, then whether the name has at most five characters, then the screen-size bucket.
 * Each branch advances one shared baseline per row, so rows appear in loop order from top to
 * bottom.
 */
package com.pz.my.namemeaning;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Overrides only onDraw and has no measuring logic, so its size comes from the parent that lays it
 * out. Every branch of onDraw repeats the same loop body and differs only in the step added to the
 * baseline before each row.
 */
public class NameMeaningView extends View {

	/**
	 * The view keeps no layout state of its own. Every value it draws from lives on this activity,
	 * and onDraw writes scaledHeight and letterText back to it.
	 */
	final MyNameMeaningActivity activity;

	/**
	 * Only stores the activity reference; nothing is read from it here. onDraw calls methods on
	 * activity.color, name, categoryKey and loader, so those must be non-null before the first
	 * draw or it throws a NullPointerException.
	 */
	public NameMeaningView(MyNameMeaningActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// This is the left x coordinate in pixels for every row: the header, each letter row and
		// the closing row. Because all of them share it, the letters form one aligned column.
		int tempX = 12;

		// A new anti-aliased Paint is built on every draw, so color, size and typeface always
		// reflect the activity's current values rather than those of an earlier draw.
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// The color field is matched with contains, not equals. A value containing both words ends
		// up white because white is tested first. A value containing neither leaves the Paint at
		// its default color.
		if(activity.color.contains("white"))
			paint.setColor(Color.WHITE);
		else if(activity.color.contains("black"))
			paint.setColor(Color.BLACK);

		// textSize is multiplied by scaledDensity, which turns a scale-independent size into
		// pixels. For example, a textSize of 18 on a device with scaledDensity 2.0 gives 36 px
		// text.
		paint.setTextSize(activity.textSize*getResources().getDisplayMetrics().scaledDensity);

		paint.setTypeface(activity.typeface);
		// Every draw starts from the same top, so a redraw lands where the first one did.
		activity.scaledHeight = (int)(activity.drawHeight * activity.scaleFactor);
		// drawText treats y as the text baseline, so the header's glyphs rise above scaledHeight.
		// For example, drawHeight 800 with scaleFactor 0.5 puts this baseline at y = 400.
		canvas.drawText(activity.name.toUpperCase(), tempX, activity.scaledHeight, paint);
		// This gap separates the header from the first letter row: 5 px for love and 10 px for
		// every other category. Continuing the example, the letter rows start stepping from 405
		// for love or 410 otherwise.
		if(activity.categoryKey.equals("love")) activity.scaledHeight += 5;
		else activity.scaledHeight += 10;

		// This is the first split. Any margin other than margin35, margin37 and margin25 takes
		// this block, including a value that matches none of the known names. Those three margins
		// fall to the category-by-category chain further down.
		if(!MyNameMeaningActivity.currentMargin.equals("margin35") &&
				!MyNameMeaningActivity.currentMargin.equals("margin37") &&
				!MyNameMeaningActivity.currentMargin.equals("margin25")) { // other margins
			// Under the other margins, only christmas splits by name length. Every other category
			// shares one set of steps that always divide by the name length.
			if(activity.categoryKey.equals("christmas")) {
				// The length counts every character, spaces included, so "MARY ANN" is 8 and
				// counts as long. An empty name lands here, its loop never runs, and only the
				// empty header is drawn.
				if(activity.name.length()<=5) { // short names
					// screenLayout is masked down to its size bits and compared with XLARGE, then
					// LARGE. Small, normal and undefined sizes all fall through to the last else.
					if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
							== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
						// Each pass first moves the baseline down one step, then looks up and
						// draws one letter row. So even the first letter sits one full step below
						// the header gap.
						for(int i=0;i<activity.name.length();i++) {
							// The short-name step divides by a fixed 5, not by the name length.
							// With drawHeight 1000 it is 400 / 5 = 80 px per row. A 3-letter name
							// therefore uses 4 rows (320 px) and leaves the rest of the 400 px
							// band unused.
							activity.scaledHeight += ((int)(activity.drawHeight*.40))/5;
							// The character is taken from the lowercased name while the displayed
							// letter comes from the uppercased name, so the loader always receives
							// lowercase input. A space in the name is passed to it like any other
							// character.
							activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
							// The three spaces separate the capital letter from its text. The
							// result is stored in activity.letterText first, so after the loop
							// that field holds the last character's text.
							canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
							// The closing row is drawn inside the loop on its final pass, which
							// places it exactly one step below the last letter. An empty name
							// never reaches this point, so it gets no closing row.
							if(i==activity.name.length()-1) { // last letter
								activity.scaledHeight += ((int)(activity.drawHeight*.40))/5;
								// Unlike the header, the closing row removes spaces before
								// uppercasing, so "mary ann" becomes "MARYANN, " followed by the
								// category text.
								canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
							}
						}
					}
					else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
							== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
						// For christmas short names, the LARGE bucket uses the same 0.40 / 5 step
						// as XLARGE, which is 80 px per row at drawHeight 1000.
						for(int i=0;i<activity.name.length();i++) {
							activity.scaledHeight += ((int)(activity.drawHeight*.40))/5;
							activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
							canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
							if(i==activity.name.length()-1) { // last letter
								activity.scaledHeight += ((int)(activity.drawHeight*.40))/5;
								canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
							}
						}
					} else { // others
						for(int i=0;i<activity.name.length();i++) {
							// The smaller fraction gives 330 / 5 = 66 px per row at drawHeight
							// 1000. A 5-letter name plus its closing row then spans 6 × 66 = 396
							// px.
							activity.scaledHeight += ((int)(activity.drawHeight*.33))/5;
							activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
							canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
							if(i==activity.name.length()-1) { // last letter
								activity.scaledHeight += ((int)(activity.drawHeight*.33))/5;
								canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
							}
						}
					}
				} // short names ends
				else { // long names
					if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
							== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
						// From here on, long names divide the band by the name length instead of
						// by 5, so the letter rows always fill roughly the same height whatever
						// the length.
						for(int i=0;i<activity.name.length();i++) {
							// Division binds before addition, so the +2 is added after dividing,
							// not to the divisor. With drawHeight 1000 and length 8, the step is
							// 400 / 8 + 2 = 52.
							activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
							activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
							canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
							if(i==activity.name.length()-1) { // last letter
								// The closing row uses a larger fraction than the letter rows. In
								// the same example the final gap is 500 / 8 + 2 = 64 instead of
								// 52, so the summary stands a little apart.
								activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.50)) / activity.name.length() + 2;
								canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
							}
						}
					}
					else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
							== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
						for(int i=0;i<activity.name.length();i++) {
							// There is no +2 here. With drawHeight 1000 and length 8, each step is
							// 400 / 8 = 50, so eight letters plus the closing row span 9 × 50 =
							// 450 px.
							activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
							activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
							canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
							if(i==activity.name.length()-1) { // last letter
								activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
								canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
							}
						}
					} else { // others
						for(int i=0;i<activity.name.length();i++) {
							// The product is cast to int before dividing, and the division is
							// integer division. For example, 370 / 8 = 46, and the remainder is
							// dropped on every row.
							activity.scaledHeight += ((int)(activity.drawHeight*.37))/activity.name.length();
							activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
							canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
							if(i==activity.name.length()-1) { // last letter
								activity.scaledHeight += ((int)(activity.drawHeight*.37))/activity.name.length();
								canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
							}
						}
					}
				} // long names ends
			} // christmas ends
			else { // other categories
				// This branch covers every category except christmas under the other margins. It
				// has no length split, so a short name gets large steps: a 2-letter name at
				// drawHeight 1000 on XLARGE steps 400 / 2 + 2 = 202 px.
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// Both the letter rows and the closing row use the same step in this
						// bucket, unlike the christmas long-name case, which widens the last gap.
						activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						// For the LARGE bucket, a 3-letter name at drawHeight 1000 steps 400 / 3 =
						// 133 px, with the fraction dropped.
						activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// In the remaining bucket, the step is 390 / length at drawHeight 1000.
						// For example, 390 / 6 = 65 px per row.
						activity.scaledHeight += ((int)(activity.drawHeight*.39))/activity.name.length();
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.39))/activity.name.length();
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			}
		} // other margins ends
		else if(activity.categoryKey.equals("baby") || activity.categoryKey.equals("christmas")) {
			// This chain is reached only for margin35, margin37 and margin25. Baby and christmas
			// share this block, so both get identical spacing under these margins.
			if(activity.name.length()<=5) { // short names
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// The step is 300 / 5 = 60 px per row at drawHeight 1000, which is tighter
						// than the 80 px christmas gets under the other margins.
						activity.scaledHeight += ((int)(activity.drawHeight*.30))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.30))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						// In this chain the LARGE bucket gets a larger fraction than XLARGE. The
						// step is 340 / 5 = 68 px against 60 px at drawHeight 1000.
						activity.scaledHeight += ((int)(activity.drawHeight*.34))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.34))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// This is the smallest short-name fraction in the view: 280 / 5 = 56 px
						// per row at drawHeight 1000.
						activity.scaledHeight += ((int)(activity.drawHeight*.28))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.28))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			} // short names ends
			else { // long names
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// With drawHeight 1000 and length 6, the step is 300 / 6 + 2 = 52 px.
						activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.30)) / activity.name.length() + 2;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.30)) / activity.name.length() + 2;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						// This is the one long-name step that does not depend on the name length:
						// it divides by a fixed 13. At drawHeight 1000 that is 400 / 13 = 30 px,
						// so a 10-letter name and its closing row span 11 × 30 = 330 px.
						activity.scaledHeight += ((int)(activity.drawHeight*.40))/13;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.40))/13;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// The remaining bucket repeats the XLARGE formula exactly, 0.30 / length +
						// 2. So only the LARGE bucket differs for long baby or christmas names.
						activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.30)) / activity.name.length() + 2;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.30)) / activity.name.length() + 2;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			} // long names ends
		} // separate baby, christmas
		else if(activity.categoryKey.equals("mynamepoem")) {
			// A name of at most five characters follows the divide-by-5 steps below. A longer name
			// takes the divide-by-length steps of the else branch.
			if(activity.name.length()<=5) { // short names
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// For mynamepoem, XLARGE and LARGE share 380 / 5 = 76 px per row at
						// drawHeight 1000.
						activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// In the remaining bucket, the step is 320 / 5 = 64 px per row at
						// drawHeight 1000.
						activity.scaledHeight += ((int)(activity.drawHeight*.32))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.32))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			} // short names ends
			else { // long names
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// With drawHeight 1000 and length 10, the step is 400 / 10 + 2 = 42 px per
						// row, the closing row included.
						activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						// No +2 is added. Length 8 at drawHeight 1000 gives 400 / 8 = 50 px.
						activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// At drawHeight 1000 with length 7, the step is 350 / 7 = 50 px. Each
						// extra character shrinks the step, for example to 350 / 9 = 38 px.
						activity.scaledHeight += ((int)(activity.drawHeight*.35))/activity.name.length();
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.35))/activity.name.length();
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			} // long names ends
		} // separate mynamepoem
		else if(activity.categoryKey.equals("love")) {
			// Love already started its rows 5 px lower instead of 10 px lower, during the header
			// gap before the margin split.
			if(activity.name.length()<=5) { // short names
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// The step is 350 / 5 = 70 px per row at drawHeight 1000.
						activity.scaledHeight += ((int)(activity.drawHeight*.35))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.35))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						// The LARGE bucket again outspaces XLARGE here: 380 / 5 = 76 px against 70
						// px at drawHeight 1000.
						activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// In the remaining bucket, the step is 330 / 5 = 66 px. This is the only
						// short-name factor where love differs from pets, which uses 0.34.
						activity.scaledHeight += ((int)(activity.drawHeight*.33))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.33))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			} // short names ends
			else { // long names
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// The long-name steps for love match those of mynamepoem, pets and the
						// remaining categories in all three buckets.
						activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// At drawHeight 1000 with length 6, the step is 350 / 6 = 58 px, the
						// remainder dropped.
						activity.scaledHeight += ((int)(activity.drawHeight*.35))/activity.name.length();
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.35))/activity.name.length();
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			} // long names ends
		} // separate love
		else if(activity.categoryKey.equals("pets")) {
			// The pets spacing matches love's except for short names in the remaining bucket, and
			// pets rows start after the 10 px header gap, not 5 px.
			if(activity.name.length()<=5) { // short names
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// The step is 350 / 5 = 70 px per row at drawHeight 1000, the same as love
						// on XLARGE.
						activity.scaledHeight += ((int)(activity.drawHeight*.35))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.35))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						// The step is 380 / 5 = 76 px per row at drawHeight 1000.
						activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// The step is 340 / 5 = 68 px per row at drawHeight 1000, so a 4-letter
						// pet name and its closing row span 5 × 68 = 340 px.
						activity.scaledHeight += ((int)(activity.drawHeight*.34))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.34))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			} // short names ends
			else { // long names
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// With drawHeight 1000 and length 7, the step is 400 / 7 + 2 = 59 px.
						activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						// With drawHeight 1000 and length 6, the step is 400 / 6 = 66 px.
						activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// With drawHeight 1000 and length 8, the step is 350 / 8 = 43 px.
						activity.scaledHeight += ((int)(activity.drawHeight*.35))/activity.name.length();
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.35))/activity.name.length();
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			} // long names ends
		} // separate pets
		else { // remaining categories
			// Any category key not matched above lands here, including one that matches nothing
			// known. The loader still receives that key unchanged for its letter and category
			// texts.
			if(activity.name.length()<=5) { // short names
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// XLARGE and LARGE share 380 / 5 = 76 px per row at drawHeight 1000, as in
						// mynamepoem.
						activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.38))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// The step is 340 / 5 = 68 px per row at drawHeight 1000.
						activity.scaledHeight += ((int)(activity.drawHeight*.34))/5;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.34))/5;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			} // short names ends
			else { // long names
				if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE) { // 10 inch
					for(int i=0;i<activity.name.length();i++) {
						// With drawHeight 1000 and length 9, the step is 400 / 9 + 2 = 46 px. Ten
						// rows then span 460 px below the start.
						activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight = activity.scaledHeight + ((int)(activity.drawHeight*.40)) / activity.name.length() + 2;
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
				else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_LARGE) { // 7 inch
					for(int i=0;i<activity.name.length();i++) {
						// With drawHeight 1000 and length 10, the step is 400 / 10 = 40 px.
						activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.40))/activity.name.length();
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				} else { // others
					for(int i=0;i<activity.name.length();i++) {
						// With drawHeight 1000 and length 7, the step is 350 / 7 = 50 px. When the
						// loop ends, scaledHeight holds the closing row's baseline, and that value
						// is what is left on the activity.
						activity.scaledHeight += ((int)(activity.drawHeight*.35))/activity.name.length();
						activity.letterText = activity.loader.getLetterText(activity.name.toLowerCase().charAt(i), activity.categoryKey);
						canvas.drawText(activity.name.toUpperCase().charAt(i) + "   " + activity.letterText, tempX, activity.scaledHeight, paint);
						if(i==activity.name.length()-1) { // last letter
							activity.scaledHeight += ((int)(activity.drawHeight*.35))/activity.name.length();
							canvas.drawText(activity.name.replaceAll(" ", "").toUpperCase() + ", " + activity.loader.getCategoryText(activity.categoryKey), tempX, activity.scaledHeight, paint);
						}
					}
				}
			} // long names ends
		} // remaining categories ends

	}

}
