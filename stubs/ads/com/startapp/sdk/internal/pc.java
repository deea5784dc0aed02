// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the copies in com/startapp use: a saved chunk checkpoint (start, end, bytes done).
package com.startapp.sdk.internal;

public class pc {
    public final long a;
    public final long b;
    public final long c;

    public pc(long start, long end, long done) {
        this.a = start;
        this.b = end;
        this.c = done;
    }
}
