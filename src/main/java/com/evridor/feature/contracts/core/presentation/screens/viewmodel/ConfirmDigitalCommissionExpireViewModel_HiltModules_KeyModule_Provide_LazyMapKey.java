/*
 * Stores the fully qualified name of ConfirmDigitalCommissionExpireViewModel in a public static
 * string, beside a static field of that type never set here.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel;

public final class ConfirmDigitalCommissionExpireViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ConfirmDigitalCommissionExpireViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.contracts.core.presentation.screens.viewmodel.ConfirmDigitalCommissionExpireViewModel";
}
