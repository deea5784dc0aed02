/*
 * Task that creates or refreshes a WebViewScanner in the key builder's failedAds map, keyed by a
 * string built from the JSON config. A new key gets a fresh scanner; an existing scanner has its
 * ScanConfig and listener replaced in place.
 */
package ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class ConfigUpdateTask2 extends Task {
    public final ParamsKeyBuilder adapter;
    public final JSONObject config;
    public final EventTee loader;
    public final EncryptionModels.ScanListener listener;

    public ConfigUpdateTask2(ParamsKeyBuilder keyBuilder, JSONObject json, EncryptionModels.ScanListener scanListener, EventTee eventTee) {
        this.adapter = keyBuilder;
        this.config = json;
        this.listener = scanListener;
        this.loader = eventTee;
    }

    @Override
    public final void run() {
        ParamsKeyBuilder builder = this.adapter;
        JSONObject json = this.config;
        String s = ParamsKeyBuilder.buildKey(builder, json);
        HashMap scanners = builder.failedAds;
        WebViewScanner scanner = (WebViewScanner) scanners.get(s);
        EncryptionModels.ScanListener scanListener = this.listener;
        if (scanner == null) {
            scanner = new WebViewScanner(json, scanListener);
            scanners.put(s, scanner);
        } else {
            scanner.scanConfig = new ScanConfig(json);
            scanner.scanListener = scanListener;
        }

        // Set on both branches, so a reused scanner drops whatever EventTee it held before.
        scanner.current = this.loader;
    }
}
