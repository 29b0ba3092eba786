/*
 * Holds the view model's fully qualified class name as a lazy map key; keepFieldType keeps the
 * type referenced.
 */
package com.evridor.feature.installmentlist.core.presentation.screens.viewmodel;

public final class InstallmentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static InstallmentListViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.installmentlist.core.presentation.screens.viewmodel.InstallmentListViewModel";
}
