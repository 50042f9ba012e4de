// Stand-in for Google Mobile Ads (AdMob) type com.google.android.gms.ads.initialization.InitializationStatus.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
