// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.model.VivoAdError;

public class VivoVideoAd {

	final ActivityBridge bridge;
	final Runnable load;

	public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
		bridge = new ActivityBridge(listener);
		load = () -> VivoAdError.request(activity, params.posId, error -> {
			if (error == null) {
				listener.onAdLoad(new VideoAdResponse(bridge));
			} else if (error.code == VivoAdError.NO_NETWORK) {
				listener.onNetError(error.msg);
			} else {
				listener.onAdFailed(error.msg);
			}
		});
	}

	public void loadAd() {
		load.run();
	}

	public ActivityBridge getActivityBridge() {
		return bridge;
	}
}
