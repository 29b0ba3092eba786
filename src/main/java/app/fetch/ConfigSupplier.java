/*
 * Wraps PodlyticsSdk.flushStorage(config) as a no-argument Kotlin function and returns its result
 * on each invoke.
 */
package app.fetch;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    private PodlyticsSdk sdk;
    private SdkConfig config;

    public ConfigSupplier(PodlyticsSdk sdk, SdkConfig config) {
        this.sdk = sdk;
        this.config = config;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PodlyticsSdk.flushStorage(config);
    }
}
