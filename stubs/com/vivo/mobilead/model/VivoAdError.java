// Stand-in for the vivo ad SDK: an ad error, and the rule that answers every request.
package com.vivo.mobilead.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class VivoAdError {

	public static final int NO_NETWORK = 1;
	public final int code;
	public final String msg;

	VivoAdError(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "VivoAdError " + code + ": " + msg;
	}

	/** Answers on the main looper after a short delay: the error, or null when the ad is there. */
	public static void request(Context context, String posId, Consumer<VivoAdError> answer) {
		NetworkInfo net = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		VivoAdError error = net == null || !net.isConnected() ? new VivoAdError(NO_NETWORK, "no network")
				: posId.isEmpty() ? new VivoAdError(2, "empty position ID") : null;
		new Handler(Looper.getMainLooper()).postDelayed(() -> answer.accept(error), 500);
	}
}
