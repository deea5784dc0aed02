// Stand-in for the Chartboost SDK's ChartboostDelegate class: only what ads/bridge uses; not the SDK.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
