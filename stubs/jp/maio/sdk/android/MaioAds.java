// Stand-in for maio's SDK class jp.maio.sdk.android.MaioAds: only the members this project's code uses.
package jp.maio.sdk.android;

public class MaioAds {
    private static String sdkVersion;
    private static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface listener) {
        MaioAds.listener = listener;
    }
}
