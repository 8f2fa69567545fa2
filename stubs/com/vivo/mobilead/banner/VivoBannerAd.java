// Stand-in for the vivo ad SDK: the banner is a yellow strip saying AD.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

	final TextView view;
	boolean destroyed;

	public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
		view = new TextView(activity);
		VivoAdError.request(activity, params.posId, error -> {
			if (destroyed) {
				return;
			}
			if (error != null) {
				listener.onAdFailed(error);
				return;
			}
			view.setText("AD");
			view.setTextColor(Color.BLACK);
			view.setBackgroundColor(0xffffdd00);
			listener.onAdReady();
			listener.onAdShow();
		});
	}

	public View getAdView() {
		return view;
	}

	public void destroy() {
		destroyed = true;
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
