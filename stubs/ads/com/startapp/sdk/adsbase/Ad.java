// Stand-in for the Start.io SDK, which can't be had here: an ad as its listeners receive it.
package com.startapp.sdk.adsbase;

public class Ad {
    public String getErrorMessage() {
        return null;
    }
}
