/*
 * Holds lazyClassKeyName, the fully qualified class name of PFMFilterViewModel as a string, beside
 * a static field declared with that type.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel;

public final class PFMFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static PFMFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMFilterViewModel";
}
