/*
 * Static holder for a field typed PFMChartViewModel and for lazyClassKeyName, that view model's
 * fully qualified class name as text.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel;

public final class PFMChartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PFMChartViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMChartViewModel";
}
