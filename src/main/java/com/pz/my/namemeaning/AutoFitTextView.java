/*
 * A TextView that can shrink its own font after each draw until the last line's baseline fits
 * inside the view's height. This only happens once setFitTextToBox(true) turns it on. The class
 * also offers a static helper that Base64-decodes a string and DES-decrypts it, using a key built
 * from MainActivity.imagePath.
 */
package com.pz.my.namemeaning;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Base64;
import android.util.TypedValue;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class AutoFitTextView extends TextView {

	/**
	 * Off by default, so onDraw adds nothing until setFitTextToBox enables fitting.
	 */
	boolean _enabled = false;

	public AutoFitTextView(Context context) {
		super(context);
	}

	/**
	 * Returns the decrypted text, or the input unchanged when any of the caught exceptions occurs,
	 * because decrpted starts out as message.
	 */
	public static String decrypt(String message) {
		String decrpted = message;
		try {
			// DESKeySpec reads the first 8 bytes of the UTF-8 path; a shorter path raises
			// InvalidKeyException, which is caught below.
			DESKeySpec keySpec = new DESKeySpec(
					MainActivity.imagePath.getBytes("UTF8"));
			javax.crypto.SecretKeyFactory keyFactory = SecretKeyFactory
					.getInstance("DES");
			javax.crypto.SecretKey key = keyFactory.generateSecret(keySpec);

			byte[] encrypedPwdBytes = Base64.decode(message, Base64.DEFAULT);

			javax.crypto.Cipher cipher = Cipher.getInstance("DES"); // cipher is
			// not
			// thread
			// safe
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decrypedValueBytes = (cipher.doFinal(encrypedPwdBytes));

			// Converts the bytes with the platform default charset rather than an explicit one.
			decrpted = new String(decrypedValueBytes);

		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		return decrpted;
	}

	/**
	 * Recursively drops the size in 5 px steps while the last line's baseline lies below the
	 * view's height. For example, 20 px shrinks to 15, 10, then 5, where the 8 px floor stops it.
	 * The size only ever decreases; nothing here grows it back.
	 */
	protected void shrinkText() {
		int viewHeight = getHeight();
		int lineCount = getLineCount();
		Rect bounds = new Rect();
		getLineBounds(0, bounds);
		// The value returned is the baseline y of the last line, not a line height.
		int lastBaseline = getLineBounds((lineCount - 1), bounds);
		float textSize = getTextSize();

		if (lastBaseline > viewHeight && textSize >= 8.0f) {
			// The pixel unit is required because getTextSize is in pixels; the one-argument
			// setTextSize would treat the value as sp and rescale it.
			setTextSize(TypedValue.COMPLEX_UNIT_PX, (textSize - 5));
			shrinkText();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Shrinking runs after the frame has been drawn at the current size.
		super.onDraw(canvas);
		if (_enabled)
			shrinkText();
	}

	/**
	 * Unboxing means that passing a null Boolean throws NullPointerException.
	 */
	public void setFitTextToBox(Boolean value) {
		_enabled = value;
	}
}
