/*
 * Loads and plays a vivo rewarded video for the Unity game and reports the reward back through
 * UnitySendMessage. loadAd stores the reward slot in nID, then requestVideoAd runs on
 * MainActivity's UI thread and creates a new VivoVideoAd. The shared listener plays the video as
 * soon as it loads. When playback starts, it removes the banner and mutes game sound, and it
 * restores both on an error or close. Completion calls success, which turns nID into a
 * DrivePetrolBar message.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VideoActivity extends Activity {
	
    private static VivoVideoAd mVivoVideoAd;//广告实例
    private static VideoAdResponse mVideoAdResponse;//广告视频加载完成后回调的参数，用于播放视频广告。
    private static ActivityBridge mActivityBridge;//播放时从广告实例获取，生命周期事件转发给它。
    
    /**
     * Reward slot: 0 sends getFullHp and 1 sends getFullHp2; any other value grants nothing in
     * success.
     */
    public static int nID = 0;
    
    public static void loadAd(int num) {
    	// Written without a guard, so a second loadAd before completion makes the reward go to the
    	// latest slot.
    	nID = num;
		MainActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				requestVideoAd();
			}
		});
	}
    
	/**
     * 请求广告
     */
	public static void requestVideoAd() {
        MainActivity.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // 根据广告位ID，设置加载广告的参数。
        VideoAdParams.Builder builder = new VideoAdParams.Builder(PayConstants.videoID);
        // 创建广告实例。
        mVivoVideoAd = new VivoVideoAd(MainActivity.activity, builder.build(), mVideoAdListener);
        // 下载视频广告，调用此函数完成下载请求过程。
        mVivoVideoAd.loadAd();
    }

    /**
     * 广告视频监听函数
     */
    private static VideoAdListener mVideoAdListener = new VideoAdListener() {
        /**
         * 广告视频加载完成回调函数，用于继续后续播放广告流程。
         *
         * @param videoAdResponse 视频广告回调参数
         */
        @Override
        public void onAdLoad(VideoAdResponse videoAdResponse) {
            // Stored first because playVideoAd reads this field, not a parameter.
            mVideoAdResponse = videoAdResponse;
            playVideoAd();
        }

        //若加载广告视频失败，则监听函数会回调该函数
        @Override
        public void onAdFailed(String msg) {
            Toast.makeText(MainActivity.activity, "广告加载失败,请稍后重试.",Toast.LENGTH_SHORT).show();
        }

        // 广告视频播放失败后，会回调此函数。
        @Override
        public void onVideoError(String msg) {
        	Toast.makeText(MainActivity.activity, "广告加载失败,请稍后重试.",Toast.LENGTH_SHORT).show();
        	// Playback errors, early closes and closes after completion all undo onVideoStart: the
        	// banner is reloaded and GameController gets openSound.
        	BannerActivity.loadAd();
        	UnityPlayer.UnitySendMessage("GameController", "openSound", "");
        }

        // 广告视频播放完成后，会回调此函数，发放奖励。
        @Override
        public void onVideoCompletion() {
        	// The reward is paid here, on completion; onVideoCloseAfterComplete only restores the
        	// banner and sound.
        	Toast.makeText(MainActivity.activity, "成功下发奖励.",Toast.LENGTH_SHORT).show();
        	success();
        }

        // 广告视频播放中途退出，会回调此函数。
        @Override
        public void onVideoClose(int mediaPlayTime) {
        	// Closing early pays no reward.
        	BannerActivity.loadAd();
        	UnityPlayer.UnitySendMessage("GameController", "openSound", "");
        }

        /**
         * 视频广告开始播放时回调函数
         */
        @Override
		public void onVideoStart() {
        	BannerActivity.destroyAd();
        	UnityPlayer.UnitySendMessage("GameController", "closeSound", "");
		}

		/**
		 * 视频播放结束并关闭时回调函数
		 */
		@Override
		public void onVideoCloseAfterComplete() {
			BannerActivity.loadAd();
			UnityPlayer.UnitySendMessage("GameController", "openSound", "");
		}

		@Override
		public void onFrequency() {
			// Request-frequency and network failures only show a toast; onRequestLimit does
			// nothing, and no banner or sound state changes.
			Toast.makeText(MainActivity.activity, "广告请求过于频繁,请稍后重试.",Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onRequestLimit() {
			
		}

		@Override
		public void onNetError(String msg) {
			Toast.makeText(MainActivity.activity, "广告加载失败,请稍后重试.",Toast.LENGTH_SHORT).show();
		}
    };

    /**
     * 播放广告视频
     */
    public static void playVideoAd() {
        // 确认广告回调参数对象是否有效。
        if (mVideoAdResponse != null) {
            //调用getActivityBridge函数获取ActivityBridge实例。
            mActivityBridge = mVivoVideoAd.getActivityBridge();
            // 开始播放广告视频
            mVideoAdResponse.playVideoAD(MainActivity.activity);
        } else {
            // Reached when no load response has been stored yet.
            Toast.makeText(MainActivity.activity, "本地没有广告" , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 将 onResume 转发给 ActivityBridge。
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Stays null until a video is played, so until then lifecycle events reach only the
        // superclass.
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
        }
    }

    /**
     * 将 onPause 转发给 ActivityBridge。
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
        }
    }

    /**
     * 返回键先交给 ActivityBridge 处理，未处理时走默认逻辑。
     */
    @Override
    public void onBackPressed() {
        // Default back handling runs when there is no bridge or the bridge returns false.
        if (mActivityBridge == null || !mActivityBridge.onBackPressed()) {
            super.onBackPressed();
        }
    }
    
    public static void success() {
    	if (nID == 0) {
			UnityPlayer.UnitySendMessage("DrivePetrolBar", "getFullHp", "");
	    } else if (nID == 1) {
	    	UnityPlayer.UnitySendMessage("DrivePetrolBar", "getFullHp2", "");
	    }
    	// Every reward also requests an interstitial, unless one is pending.
    	InsertActivity.loadAd();
	}
    
}
