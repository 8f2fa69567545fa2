/*
 * Robolectric tests launch the game activity and check banners, interstitial dialogs and rewarded
 * videos from end to end. The stub SDK classes answer through tasks posted with delays on the main
 * looper, so each test advances that looper's clock with idle before it asserts. A test goes
 * offline by giving the shadow ConnectivityManager a null active network. Messages to the game are
 * read back from the Unity log tag, and screen children after the first count as banners. After
 * each test the clock runs another minute, so queued callbacks finish.
 */
package com.zenbevio.www;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Each constant is the expected logged form of a message to the game, object.method() with an
	 * empty argument, plus the space that sent() adds. FAILED is the toast shown when a video ad
	 * fails.
	 */
	static final String MUTE = "GameController.closeSound() ", SOUND = "GameController.openSound() ",
			HP = "DrivePetrolBar.getFullHp() ", FAILED = "广告加载失败,请稍后重试.";
	Activity game;
	ViewGroup screen;
	ShadowConnectivityManager net;
	/**
	 * The connection present at launch, kept so a test can go back online after setting none.
	 */
	NetworkInfo online;

	@Before
	public void launch() {
		// setupActivity runs create, start and resume, so MainActivity.activity points at this
		// instance.
		game = Robolectric.setupActivity(MainActivity.class);
		screen = game.findViewById(android.R.id.content);
		ConnectivityManager manager = game.getSystemService(ConnectivityManager.class);
		online = manager.getActiveNetworkInfo();
		net = shadowOf(manager);
	}

	@After
	public void finishRequests() {
		idle(60);
	}

	static void idle(int seconds) {
		// idleFor runs every task that falls due within the span, including tasks posted while it
		// runs, such as a video's end after its load answer.
		shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
	}

	// banners showing the ad at the bottom of the screen
	int banners() {
		// Child 0 is the UnityPlayer, so the count starts at 1. Every later child must be a
		// TextView pinned to the bottom, or the cast or the assertion fails. Only views whose text
		// is AD are counted, so a banner that is still loading or has failed is present but adds
		// 0.
		int shown = 0;
		for (int i = 1; i < screen.getChildCount(); i++) {
			TextView ad = (TextView) screen.getChildAt(i);
			assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
			shown += "AD".contentEquals(ad.getText()) ? 1 : 0;
		}
		return shown;
	}

	/**
	 * Joins every message under the Unity tag, each followed by a space, so an expected sequence
	 * is just the constants joined, for example MUTE + HP.
	 */
	static String sent() {
		String sent = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			sent += item.msg + " ";
		}
		return sent;
	}

	/**
	 * Starts a new VideoActivity, presses back on it, and returns it so callers can check whether
	 * it finished.
	 */
	static Activity back() {
		Activity video = Robolectric.setupActivity(VideoActivity.class);
		video.onBackPressed();
		return video;
	}

	@Test
	public void launchShowsTheGameFullscreen() {
		assertSame(game, MainActivity.activity);
		assertNotEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue(screen.getChildAt(0) instanceof UnityPlayer);
	}

	@Test
	public void bannerShowsOnceAndGoes() {
		BannerActivity.loadAd();
		idle(1);
		// The second load destroys the first banner before creating its own, so exactly one AD
		// view remains once both answers arrive.
		BannerActivity.loadAd();
		idle(1);
		assertEquals(1, banners());
		BannerActivity.destroyAd();
		// The test runs on the main thread, so destroyAd takes effect at once, with no idling, and
		// only the game view is left.
		assertEquals(1, screen.getChildCount());
		// Offline, the load answers with an error, so the new view stays blank and counts as 0.
		net.setActiveNetworkInfo(null);
		BannerActivity.loadAd();
		idle(1);
		assertEquals(0, banners());
	}

	@Test
	public void interstitialShowsOneRequestAtATime() {
		InsertActivity.loadAd();
		InsertActivity.loadAd();
		idle(1);
		InsertActivity.loadAd();
		idle(1);
		net.setActiveNetworkInfo(null);
		InsertActivity.loadAd();
		idle(1);
		net.setActiveNetworkInfo(online);
		InsertActivity.loadAd();
		idle(1);
		// The expected count of 3 works out this way: the second call, made while the first is
		// still pending, adds nothing, the offline call fails, and the other three each show one
		// dialog.
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void rewardedVideoMutesThenRewards() {
		BannerActivity.loadAd();
		VideoActivity.loadAd(0);
		idle(1);
		// Loading a video hides the banner and mutes the game before it plays. After the 15 s
		// play, HP is sent with a toast, and back restores both the banner and the sound.
		assertEquals(0, banners());
		assertEquals(MUTE, sent());
		idle(60);
		assertEquals("成功下发奖励.", ShadowToast.getTextOfLatestToast());
		assertEquals(MUTE + HP, sent());
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		back();
		idle(1);
		assertEquals(1, banners());
		assertEquals(MUTE + HP + SOUND, sent());
	}

	@Test
	public void videoBranches() {
		VideoActivity.loadAd(1);
		idle(60);
		back();
		// The second back finds nothing playing or completed, so the activity finishes.
		assertTrue(back().isFinishing());
		VideoActivity.loadAd(0);
		idle(1);
		back();
		idle(60);
		assertEquals(1, banners());
		VideoActivity.loadAd(0);
		idle(1);
		ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class).setup().pause();
		idle(60);
		// While the activity is paused the play clock stops, so a whole minute passes with no
		// reward.
		assertTrue(sent().endsWith(MUTE));
		video.resume();
		idle(60);
		video.get().onBackPressed();
		// The trace behind this sequence: the type 1 video mutes, rewards with getFullHp2 and
		// restores sound on back. The type 0 video closed by back mid-play mutes and then restores
		// sound with no reward. The paused and resumed video rewards with HP only after its
		// remaining play time, then restores sound on back.
		assertEquals(MUTE + "DrivePetrolBar.getFullHp2() " + SOUND + MUTE + SOUND + MUTE + HP + SOUND, sent());
	}

	@Test
	public void videoErrorsAreToldAndRestoreTheGame() throws Exception {
		// Clears the private static loaded response by reflection, so playVideoAd finds nothing
		// loaded.
		Field loaded = VideoActivity.class.getDeclaredField("mVideoAdResponse");
		loaded.setAccessible(true);
		loaded.set(null, null);
		VideoActivity.playVideoAd();
		assertEquals("本地没有广告", ShadowToast.getTextOfLatestToast());
		net.setActiveNetworkInfo(null);
		VideoActivity.loadAd(0);
		idle(1);
		net.setActiveNetworkInfo(online);
		// With an empty position ID the request answers with a failure that is not a network
		// error.
		PayConstants.videoID = "";
		VideoActivity.loadAd(0);
		idle(1);
		PayConstants.videoID = "video-position-id";
		// Three toasts are expected: no local ad, the offline load and the empty-ID load. The
		// empty-ID load's toast, FAILED, is the latest.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
		VideoActivity.loadAd(3);
		idle(60);
		back();
		// The banner is removed first to show that the replay error itself brings it back.
		BannerActivity.destroyAd();
		VideoActivity.playVideoAd();
		idle(1);
		assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
		assertEquals(1, banners());
		// The trace behind this sequence: type 3 mutes and sends no reward, and back restores the
		// sound. Replaying the spent response errors, which shows the FAILED toast, restores the
		// banner and sends SOUND again.
		assertEquals(MUTE + SOUND + SOUND, sent());
	}
}
