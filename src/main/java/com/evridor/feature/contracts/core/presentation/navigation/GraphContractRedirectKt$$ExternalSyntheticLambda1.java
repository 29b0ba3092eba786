/*
 * Adapts a navigation controller and a contract id into a no-argument callback. Invoking it hands
 * both values to GraphContractRedirectKt, which leaves the current screen and opens the contract
 * graph for that id.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

public final class GraphContractRedirectKt$$ExternalSyntheticLambda1 implements Function0 {
    public static int callCount;
    public static int cachedFreeMemory;
    /**
     * Controller whose back stack the callback changes; fixed at construction.
     */
    public final NavHostController f$0;
    /**
     * Contract id passed on unchanged; the redirect destination resolves it to "0" when no id
     * arrives.
     */
    public final String f$1;

    // Refreshes the cached free-memory reading only once every 6391912 calls
    public static int sampleFreeMemory() {
        int count = callCount;
        int remainder = count % 6391912;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedFreeMemory;
        }
        return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
    }

    public GraphContractRedirectKt$$ExternalSyntheticLambda1(NavHostController navigationHandle, String str) {
        this.f$0 = navigationHandle;
        this.f$1 = str;
    }

    /**
     * Forwards both captured values and returns the forwarded result.
     */
    @Override
    public final Object invoke() {
        return GraphContractRedirectKt.$r8$lambda$LZ8UXOCRqWAUlfJH3i19k_mnSbg(this.f$0, this.f$1);
    }
}
