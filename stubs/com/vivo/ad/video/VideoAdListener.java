// Stand-in for the vivo ad SDK.
package com.vivo.ad.video;

public interface VideoAdListener {
	void onAdLoad(VideoAdResponse response);
	void onAdFailed(String msg);
	void onNetError(String msg);
	void onFrequency();
	void onRequestLimit();
	void onVideoStart();
	void onVideoCompletion();
	void onVideoClose(int mediaPlayTime);
	void onVideoCloseAfterComplete();
	void onVideoError(String msg);
}
