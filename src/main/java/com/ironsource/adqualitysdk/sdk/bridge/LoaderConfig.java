package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The loader's section of the server config.
 */
public final class LoaderConfig extends ConfigHolder {
    public LoaderConfig(ConfigProvider provider) {
        setProvider(provider);
    }
}
