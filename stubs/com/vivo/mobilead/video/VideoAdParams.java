// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.video;

public class VideoAdParams {

	String posId;

	public static class Builder extends VideoAdParams {

		public Builder(String posId) {
			this.posId = posId;
		}

		public VideoAdParams build() {
			return this;
		}
	}
}
