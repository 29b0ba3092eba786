/*
 * Stores the fully qualified name of ContractDigitalCommissionConfirmScreenViewModel in a public
 * static string, beside a static field of that type never assigned in this class.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel;

public final class ContractDigitalCommissionConfirmScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ContractDigitalCommissionConfirmScreenViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractDigitalCommissionConfirmScreenViewModel";
}
