/*
 * Zero-argument function object that keeps a NavHostController and a ContractStatus from
 * construction. On each invoke it passes both to a static GraphContractKt method and returns
 * whatever that method returns.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractStatus;

import java.util.Random;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

public final class GraphContractKt$$ExternalSyntheticLambda113 implements Function0 {
    public static int callCount;
    public static int cachedValue;
    public final NavHostController f$0;
    public final ContractStatus f$1;

    // Draws a new random value once every 5704033 calls and returns the cached one otherwise.
    public static int nextCachedValue() {
        int count = callCount;
        int remainder = count % 5704033;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        return cachedValue = new Random().nextInt(1589558153);
    }

    /**
     * Both references are stored exactly as given. Invoke reads them on every call, so the same
     * pair is forwarded each time.
     */
    public GraphContractKt$$ExternalSyntheticLambda113(NavHostController contractNavigator, ContractStatus contractStatus) {
        this.f$0 = contractNavigator;
        this.f$1 = contractStatus;
    }

    /**
     * Takes no input, so the result depends only on the two captured values and the delegate.
     */
    @Override
    public final Object invoke() {
        return GraphContractKt.$r8$lambda$o2U5RRCVnFrhpYapxfjy32c3E4Y(this.f$0, this.f$1);
    }
}
