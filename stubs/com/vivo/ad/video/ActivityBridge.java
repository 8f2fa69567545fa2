// Stand-in for the vivo ad SDK: the video player, a 15 s clock on the main looper.
package com.vivo.ad.video;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class ActivityBridge {

	final VideoAdListener listener;
	final Handler clock = new Handler(Looper.getMainLooper());
	final Runnable end = this::complete;
	boolean playing, completed;
	long resumedAt = -1; // ms; -1 while the clock stands
	int played; // ms

	public ActivityBridge(VideoAdListener listener) {
		this.listener = listener;
	}

	void play() {
		playing = true;
		listener.onVideoStart();
		onResume();
	}

	void complete() {
		playing = false;
		resumedAt = -1;
		completed = true;
		listener.onVideoCompletion();
	}

	public void onResume() {
		if (playing && resumedAt < 0) {
			resumedAt = SystemClock.uptimeMillis();
			clock.postDelayed(end, 15000 - played);
		}
	}

	public void onPause() {
		if (resumedAt >= 0) {
			clock.removeCallbacks(end);
			played += SystemClock.uptimeMillis() - resumedAt;
			resumedAt = -1;
		}
	}

	public boolean onBackPressed() {
		if (playing) {
			onPause();
			playing = false;
			listener.onVideoClose(played);
			return true;
		}
		if (completed) {
			completed = false;
			listener.onVideoCloseAfterComplete();
			return true;
		}
		return false;
	}
}
