/*
 * Static holder for a field typed PFMFilterViewModel and for lazyClassKeyName, that view model's
 * fully qualified class name as text.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel;

public final class PFMFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PFMFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMFilterViewModel";
}
