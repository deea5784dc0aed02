// Stand-in for the Start.io SDK, which can't be had here. No code in the project names a callback
// of a banner listener, so it has none.
package com.startapp.sdk.ads.banner;

public interface BannerListener {
}
