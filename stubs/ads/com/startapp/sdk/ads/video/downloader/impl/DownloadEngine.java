// Stand-in for the Start.io SDK's chunked video downloader, with only the members the copies in com/startapp call: ranged requests and chunk writes.
package com.startapp.sdk.ads.video.downloader.impl;

import com.startapp.sdk.internal.o4_2;
import com.startapp.sdk.internal.rc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadEngine {
    public HttpURLConnection a(URL url, long start, long end) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("Range", "bytes=" + start + "-" + end);
        return connection;
    }

    public HttpURLConnection a(URL url, long start, long end, String validator) throws IOException {
        HttpURLConnection connection = a(url, start, end);
        if (validator != null) {
            connection.setRequestProperty("If-Range", validator);
        }
        return connection;
    }

    public long a(File destFile, o4_2 chunk, HttpURLConnection connection, rc progressFile, int index, int progressFlushBytes)
            throws IOException {
        long written = 0;
        try (InputStream in = connection.getInputStream(); RandomAccessFile out = new RandomAccessFile(destFile, "rw")) {
            out.seek(chunk.a + chunk.c);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; written += n) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        return written;
    }
}
