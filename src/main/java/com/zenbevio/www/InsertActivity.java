/*
 * Requests a vivo interstitial ad and shows it as soon as it is ready. loadAd moves to the UI
 * thread of MainActivity.activity and calls openAd, which builds the ad parameters and starts
 * loading. The shared listener clears the static isLoading flag when the ad is shown or fails, so
 * loadAd starts no new request until then.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

public class InsertActivity extends Activity {

	private static boolean isLoading = false; // 广告请求进行中，避免重复请求
	private static VivoInterstitialAd mVivoInterstitialAd;  // 广告对象
	
	public static void loadAd() {
		// Calls made while a request is pending are dropped, not queued.
		if (!isLoading) {
			// Set before the UI-thread hop, so a second loadAd call made before the Runnable runs
			// is also dropped.
			isLoading = true;
			MainActivity.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					openAd();
				}
			});
		}
	}
	
	/**
	 * Runs on the caller's thread and skips the isLoading guard.
	 */
	public static void openAd() {
		
		// 设置广告跳转样式，跳转浏览器按钮上的文字设置为testabcdteststststststtsst
		InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(PayConstants.insertID);
		builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        builder.setGameId("123456896");
		
		// Each call replaces the stored instance, so onAdReady shows whichever instance was
		// created last.
		mVivoInterstitialAd = new VivoInterstitialAd(MainActivity.activity, builder.build(), vivoListener);
		// 广告加载
		mVivoInterstitialAd.load();
	}
	
	// 广告监听函数
	static IAdListener vivoListener = new IAdListener() {
		
		/**
		* 广告曝光回调
		*/
		@Override
		public void onAdShow() {
			Log.e("onAdShow", "InsertActivity");
			// Cleared on show rather than on close, so loadAd may start a new request while this
			// ad is still on screen.
			isLoading = false;
		}
		
		/**
		* 广告关闭回调
		*/
		@Override
		public void onAdClosed() {
			Log.e("onAdClosed", "InsertActivity");
		}
		
		/**
		* 广告被点击的回调
		*/
		@Override
		public void onAdClick() {
			Log.e("onAdClick", "InsertActivity");
		}
		
		/**
		 * 广告加载失败
		 */
		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.e("onAdFailed", "InsertActivity:" + vivoAdError);
			isLoading = false;
		}
		
		/**
		 * 广告打开准备完成
		 */
		@Override
		public void onAdReady() {
			Log.e("onAdReady", "InsertActivity");
			//展示广告
			if (null != mVivoInterstitialAd) {
				mVivoInterstitialAd.showAd();
			}
		}
	};
}
