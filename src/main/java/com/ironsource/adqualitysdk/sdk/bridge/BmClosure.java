package com.ironsource.adqualitysdk.sdk.bridge;

final class BmClosure extends Task {

    private AdStateManager manager;
    private String name;
    private AdInstance.Observer observer;

    BmClosure(AdStateManager manager, String name, AdInstance.Observer observer) {
        this.manager = manager;
        this.name = name;
        this.observer = observer;
    }

    @Override
    public final void execute() {
        final AdInstance instance = AdStateManager.access$3500(this.manager, this.name);
        if (instance != null) {
            instance.addObserver(this.observer);
        }
    }
}
