// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the copies in com/startapp use: a saved chunk checkpoint (start, end, bytes done).
package com.startapp.sdk.internal;

public class pc {
    public long a;
    public long b;
    public long c;
}
