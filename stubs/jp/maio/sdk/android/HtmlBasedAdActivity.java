// Stand-in for maio's SDK class jp.maio.sdk.android.HtmlBasedAdActivity: only the members this project's code uses.
package jp.maio.sdk.android;

public class HtmlBasedAdActivity {
}
