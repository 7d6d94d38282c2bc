/*
 * Two theme choices; the enum carries no data or behavior of its own.
 */
package com.jalvito.sharesdk;

public enum OnekeyShareTheme {
	CLASSIC, SKYBLUE
}
