// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.ui.IAmraidWebViewController: only the members this project's code uses.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
