/*
 * Presents a sequence of ByteBuffers as one InputStream, reading each from its position up to its
 * limit. The constructor counts the buffers in one pass over the Iterable and then draws them from
 * a separate iterator, so both passes must see the same buffers. a() loads the next buffer and
 * caches its backing array and offset when it has one; g() moves the cursor e and calls a() on
 * reaching the limit.
 */
package com.google.protobuf;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class y0_2 extends InputStream {
    public boolean f;
    public final Iterator a;
    public byte[] g;
    public int h;
    public int c;
    /**
     * Starts at -1 because a() increments it before checking hasNext; with two buffers it goes -1,
     * 0, 1, 2, and reaching c=2 signals end of stream.
     */
    public int d;
    public ByteBuffer b;
    public int e;
    public long i;

    public y0_2(final Iterable data) {
        this.a = data.iterator();
        this.c = 0;
        for (ByteBuffer ignored : (Iterable<ByteBuffer>) data) {
            ++this.c;
        }
        this.d = -1;
        if (!this.a()) {
            this.b = Internal.EMPTY_BYTE_BUFFER;
            this.d = 0;
            this.e = 0;
            this.i = 0L;
        }
    }

    // Moves to the next buffer; returns false once all buffers are used up.
    public final boolean a() {
        ++this.d;
        if (!this.a.hasNext()) {
            return false;
        }
        this.b = (ByteBuffer) this.a.next();
        this.e = this.b.position();
        if (this.b.hasArray()) {
            this.f = true;
            this.g = this.b.array();
            this.h = this.b.arrayOffset();
        } else {
            // Direct buffer: read through its memory address instead of a backing array.
            this.f = false;
            this.i = UnsafeUtil.addressOffset(this.b);
            this.g = null;
        }
        return true;
    }

    public final void g(final int numBytes) {
        this.e += numBytes;
        if (this.e == this.b.limit()) {
            this.a();
        }
    }

    @Override
    public final int read() {
        if (this.d == this.c) {
            return -1;
        }
        int result;
        if (this.f) {
            // Masking gives 0–255, so a 0xFF byte returns 255 rather than the -1 end marker.
            result = this.g[this.e + this.h] & 255;
            this.g(1);
        } else {
            result = UnsafeUtil.getByte(this.e + this.i) & 255;
            this.g(1);
        }
        return result;
    }

    @Override
    public final int read(
            final byte[] output, final int offset, int length) {
        if (this.d == this.c) {
            return -1;
        }
        // Clamps to the current buffer so one call never spans two; with limit 10, e at 7 and
        // length 5 it copies 3 bytes and returns 3.
        final int remaining = this.b.limit() - this.e;
        if (length > remaining) {
            length = remaining;
        }
        if (this.f) {
            System.arraycopy(this.g, this.e + this.h, output, offset, length);
            this.g(length);
        } else {
            final int currentPos = this.b.position();
            // The bulk get reads from the buffer's own position, so it is moved to e and then
            // restored, leaving the caller's position unchanged.
            this.b.position(this.e);
            this.b.get(output, offset, length);
            this.b.position(currentPos);
            this.g(length);
        }
        return length;
    }
}
