/*
 * Packages a navigation controller and a ContractSingleOffer as a no-argument callback that calls
 * a static method of GraphContractKt with both. It also keeps a static sampled reading of the
 * runtime's total memory, shared by every instance.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractSingleOffer;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

public final class GraphContractKt$$ExternalSyntheticLambda9 implements Function0 {
    /**
     * Set only when a sample is taken. The long from totalMemory is cast to int, which keeps the
     * low 32 bits, so readings above Integer.MAX_VALUE bytes wrap.
     */
    public static int cachedTotalMemory;
    public static int callCount;
    public final NavHostController f$0;
    public final ContractSingleOffer f$1;

    // Re-reads the runtime's total memory once every 9318870 calls, otherwise returns the cached value.
    public static int sampledTotalMemory() {
        int count = GraphContractKt$$ExternalSyntheticLambda9.callCount;
        // Example: a count of 0 gives remainder 0 and a fresh read. Counts 1 to 9318869 return the
        // cache, and count 9318870 reads again.
        int remainder = count % 9318870;
        GraphContractKt$$ExternalSyntheticLambda9.callCount = count + 1;
        if (remainder != 0) {
            return cachedTotalMemory;
        }
        return cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
    }

    @Override
    public final Object invoke() {
        return GraphContractKt.$r8$lambda$CK32MnZTg54LO052iMFGLv3qE6s(this.f$0, this.f$1);
    }

    public GraphContractKt$$ExternalSyntheticLambda9(NavHostController contractNavigator, ContractSingleOffer contractSingleOffer) {
        this.f$0 = contractNavigator;
        this.f$1 = contractSingleOffer;
    }
}
