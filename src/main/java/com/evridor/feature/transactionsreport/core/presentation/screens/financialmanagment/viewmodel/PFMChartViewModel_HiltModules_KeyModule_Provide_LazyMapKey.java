/*
 * Holds lazyClassKeyName, the fully qualified class name of PFMChartViewModel as a string, beside
 * a static field declared with that type.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel;

public final class PFMChartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static PFMChartViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMChartViewModel";
}
