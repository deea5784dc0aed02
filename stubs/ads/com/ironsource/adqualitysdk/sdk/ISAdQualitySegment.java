// Stand-in for the ad-quality SDK's user segment, which can't be had here: the segment fields it holds, read by getters.
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ISAdQualitySegment {
    public String name;
    public int age = -1;
    public String gender;
    public int level = -1;
    public AtomicBoolean isPaying;
    public double inAppPurchasesTotal = -1.0d;
    public long userCreationDate;
    public final Map<String, String> customData = new HashMap<>();

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public AtomicBoolean getIsPaying() {
        return isPaying;
    }

    public double getInAppPurchasesTotal() {
        return inAppPurchasesTotal;
    }

    public long getUserCreationDate() {
        return userCreationDate;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
