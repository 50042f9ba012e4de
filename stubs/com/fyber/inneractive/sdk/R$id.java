// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.R$id: only the members this project's code uses.
package com.fyber.inneractive.sdk;

public class R$id {
    public static int inneractive_webview_mraid;
}
