// Stand-in for the vivo ad SDK: a loaded video, which plays once.
package com.vivo.ad.video;

import android.app.Activity;

public class VideoAdResponse {

	final ActivityBridge bridge;
	boolean played;

	public VideoAdResponse(ActivityBridge bridge) {
		this.bridge = bridge;
	}

	public void playVideoAD(Activity activity) {
		if (played) {
			bridge.listener.onVideoError("played already");
		} else {
			played = true;
			bridge.play();
		}
	}
}
