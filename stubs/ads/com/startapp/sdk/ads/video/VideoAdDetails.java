// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a video ad's details.
package com.startapp.sdk.ads.video;

public class VideoAdDetails {
}
