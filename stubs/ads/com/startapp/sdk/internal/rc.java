// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the copies in com/startapp use: a download's progress record and its validator.
package com.startapp.sdk.internal;

public class rc {
    public String a;
}
