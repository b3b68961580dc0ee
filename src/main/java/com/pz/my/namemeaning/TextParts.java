/*
 * Holds one static, non-final string, so it can be reassigned at run time.
 */
package com.pz.my.namemeaning;

/**
 * The second part of MainActivity.imagePath. No key material ships with the app, so it is empty.
 */
class TextParts {
	static String suffix = "";
}
