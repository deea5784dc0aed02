/*
 * Holds the values FavoriteRepository.recordReading keeps across suspensions: the active-until
 * time, the device and user codes, the verification URI, interval and expiry, and the version,
 * download URL, notes and dismissed-version strings. On resume it saves the result, sets the sign
 * bit of label and calls recordReading with nulls, zeros and itself.
 */
package app.catalog;

public final class ReleaseSaveContinuation extends t4.c_2 {
    public long activeUntil;

    public String appVersion;

    public String deviceCode;

    public String dismissedVersion;

    public String downloadUrl;

    public int expiresIn;

    public int interval;

    public String latestVersion;

    public final FavoriteRepository repository;

    public Object result;

    public String verificationUri;

    public int label;

    public String userCode;

    public String releaseNotes;

    public ReleaseSaveContinuation(FavoriteRepository favoriteRepository, t4.c_2 completion) {
        super(completion);
        this.repository = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordReading(null, null, null, null, null, null, null, null, 0, 0, this);
    }
}
