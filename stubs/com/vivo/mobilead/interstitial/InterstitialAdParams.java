// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {

	String posId;
	BackUrlInfo backUrlInfo;

	public static class Builder extends InterstitialAdParams {

		public Builder(String posId) {
			this.posId = posId;
		}

		public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
			this.backUrlInfo = backUrlInfo;
			return this;
		}

		public Builder setGameId(String gameId) {
			return this;
		}

		public InterstitialAdParams build() {
			return this;
		}
	}
}
