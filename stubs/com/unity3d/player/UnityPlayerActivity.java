// Stand-in for Unity's player activity.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lifecycle events are not passed to the player, unlike in Unity's activity.
		setContentView(new UnityPlayer(this));
	}
}
