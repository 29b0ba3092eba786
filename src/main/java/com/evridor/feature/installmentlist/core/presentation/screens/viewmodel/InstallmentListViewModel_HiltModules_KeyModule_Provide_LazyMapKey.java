/*
 * Holds the same lazy map key name, plus a call-counter cache of the JVM heap limit taken from
 * Runtime.
 */
package com.evridor.feature.installmentlist.core.presentation.screens.viewmodel;

public final class InstallmentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static InstallmentListViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.installmentlist.core.presentation.screens.viewmodel.InstallmentListViewModel";
    public static int maxMemory;
    public static int priority;

    // Refreshes the cached heap limit once every 5072667 calls.
    public static int getMaxMemory() {
        // priority counts calls from 0, so the first call and every 5072667th call after it take
        // the refresh path; all other calls return the cached value.
        int i = priority;
        int i2 = i % 5072667;
        priority = i + 1;
        if (i2 != 0) {
            return maxMemory;
        }
        // The long limit is cast to int, so any value above Integer.MAX_VALUE is truncated.
        int iMaxMemory = (int) Runtime.getRuntime().maxMemory();
        maxMemory = iMaxMemory;
        return iMaxMemory;
    }
}
