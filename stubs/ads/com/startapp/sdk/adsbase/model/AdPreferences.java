// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: ad request preferences.
package com.startapp.sdk.adsbase.model;

public class AdPreferences {
    public enum Placement {
    }
}
