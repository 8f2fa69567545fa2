// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.banner;

public class BannerAdParams {

	String posId;

	public static class Builder extends BannerAdParams {

		public Builder(String posId) {
			this.posId = posId;
		}

		public BannerAdParams build() {
			return this;
		}
	}
}
