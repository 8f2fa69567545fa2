/*
 * Shows one banner ad along the bottom of the Unity game screen. Both loadAd and destroyAd post
 * their work to the UI thread of the activity in MainActivity.activity, so that activity must
 * exist before either is called, or the call fails on null. The live banner is kept in one static
 * field, and each load first destroys the old one, so repeated loads replace the banner rather
 * than stack more. The shared listener only writes ad events to the log.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class BannerActivity extends Activity {

	/**
	 * The banner now attached, or null. It is only read and written inside UI-thread runnables.
	 */
	private static VivoBannerAd mVivoBannerAd;

	public static void loadAd() {
		MainActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// This runnable is already on the UI thread, so runOnUiThread runs the destroy at
				// once, before the new banner exists. Without it, each load would add another
				// view.
				destroyAd();
				BannerAdParams.Builder builder = new BannerAdParams.Builder(PayConstants.bannerID);
				mVivoBannerAd = new VivoBannerAd(MainActivity.activity, builder.build(), bannerListener);
				// addContentView adds the banner as another child of the content frame, on top of
				// the game view. It spans the full width, takes its own height and is pinned to
				// the bottom.
				MainActivity.activity.addContentView(mVivoBannerAd.getAdView(), new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			}
		});
	}

	public static void destroyAd() {
		MainActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The null check makes a repeat call, or a call before any load, do nothing.
				// Clearing the field lets the next load start fresh.
				if (mVivoBannerAd != null) {
					mVivoBannerAd.destroy();
					mVivoBannerAd = null;
				}
			}
		});
	}

	// 广告监听函数
	static IAdListener bannerListener = new IAdListener() {

		@Override
		public void onAdShow() {
			Log.e("onAdShow", "BannerActivity");
		}

		@Override
		public void onAdClosed() {
			Log.e("onAdClosed", "BannerActivity");
		}

		@Override
		public void onAdClick() {
			Log.e("onAdClick", "BannerActivity");
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			// The error only goes to the log and nothing retries. The view added at load time
			// stays attached until the next loadAd or destroyAd.
			Log.e("onAdFailed", "BannerActivity:" + vivoAdError);
		}

		@Override
		public void onAdReady() {
			Log.e("onAdReady", "BannerActivity");
		}
	};
}
