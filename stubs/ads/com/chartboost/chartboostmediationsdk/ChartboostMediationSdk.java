// Stand-in for the Chartboost SDK's ChartboostMediationSdk class: only what ads/bridge uses; not the SDK.
package com.chartboost.chartboostmediationsdk;

public class ChartboostMediationSdk {
}
