// Stand-in for Play services, which can't be had here: the base of an API client, which keeps what it was built with.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApi {
    public final Context context;
    public final Api api;
    public final Api.ApiOptions options;
    public final Settings settings;

    public GoogleApi(Context context, Api api, Api.ApiOptions options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public static class Settings {
    }
}
