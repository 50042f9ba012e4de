package com.ironsource.adqualitysdk.sdk.bridge;

final class JfClosure1x4x2 extends Task {
    private Callback callback;
    private String value;
    private String result;

    private FetchTask outer;    JfClosure1x4x2(FetchTask outer, Callback callback, String value, String result) {
        super();
        this.outer = outer;
        this.callback = callback;
        this.value = value;
        this.result = result;
    }

    @Override
    public final void execute() {
        Callback cb = callback;
        cb.onResponse(result);
    }
}
