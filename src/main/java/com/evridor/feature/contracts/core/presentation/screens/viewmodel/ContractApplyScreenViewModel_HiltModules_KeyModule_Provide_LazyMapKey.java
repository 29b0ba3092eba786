/*
 * Keeps ContractApplyScreenViewModel's fully qualified name in a reassignable public static
 * string, plus a static field of that class never set here.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel;

public final class ContractApplyScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ContractApplyScreenViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractApplyScreenViewModel";
}
