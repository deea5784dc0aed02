// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the copies in com/startapp use: a download chunk (start, end, bytes done).
package com.startapp.sdk.internal;

public class o4_2 {
    public final long a;
    public final long b;
    public final long c;

    public o4_2(long start, long end, long done) {
        this.a = start;
        this.b = end;
        this.c = done;
    }
}
