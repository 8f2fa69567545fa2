/*
 * The game activity stores itself in a static field, so the ad helpers can reach the running
 * activity.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The field is set after super.onCreate, so it stays null until the first activity is
		// created.
		activity = this;
	}
}
