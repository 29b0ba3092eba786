/*
 * Holds the fully qualified name of AssuranceContractAssurancesListScreenViewModel in a non-final
 * public static string, next to a static field of that type unassigned here.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel;

public final class AssuranceContractAssurancesListScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AssuranceContractAssurancesListScreenViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceContractAssurancesListScreenViewModel";
}
