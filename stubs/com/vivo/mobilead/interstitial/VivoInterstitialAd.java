// Stand-in for the vivo ad SDK: the ad is a plain dialog.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

	final Runnable load, show;

	public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
		load = () -> VivoAdError.request(activity, params.posId, error -> {
			if (error == null) {
				listener.onAdReady();
			} else {
				listener.onAdFailed(error);
			}
		});
		show = () -> {
			new AlertDialog.Builder(activity).setMessage("AD")
					.setPositiveButton(params.backUrlInfo.btnName, (dialog, which) -> listener.onAdClick())
					.setOnDismissListener(dialog -> listener.onAdClosed()).show();
			listener.onAdShow();
		};
	}

	public void load() {
		load.run();
	}

	public void showAd() {
		show.run();
	}
}
