/*
 * Task that, when executed, hands the stored result string to the callback's onResponse.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class FetchResponseTask extends Task {
    private Callback callback;
    private String value;
    private String result;

    private FetchTask outer;    FetchResponseTask(FetchTask outer, Callback callback, String value, String result) {
        super();
        this.outer = outer;
        this.callback = callback;
        this.value = value;
        this.result = result;
    }

    @Override
    public final void execute() {
        // execute reads only callback and result; a null callback makes it throw
        // NullPointerException.
        Callback cb = callback;
        cb.onResponse(result);
    }
}
