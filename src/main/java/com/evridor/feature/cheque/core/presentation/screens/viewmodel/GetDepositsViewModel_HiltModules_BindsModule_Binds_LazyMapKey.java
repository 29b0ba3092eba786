/*
 * Holds GetDepositsViewModel's fully qualified name and an int lazyMapKeyHash as public statics,
 * plus a static field of that type.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

public final class GetDepositsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetDepositsViewModel";
    public static int lazyMapKeyHash = -669593218;
    static GetDepositsViewModel keepFieldType;
}
