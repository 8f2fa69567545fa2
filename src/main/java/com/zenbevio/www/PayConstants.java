/*
 * Ad position IDs read by the ad loaders. The fields are mutable, and tests change videoID.
 */
package com.zenbevio.www;

public class PayConstants {

	public static String insertID = "insert-position-id";
	public static String videoID = "video-position-id";
	public static String bannerID = "banner-position-id";
}
