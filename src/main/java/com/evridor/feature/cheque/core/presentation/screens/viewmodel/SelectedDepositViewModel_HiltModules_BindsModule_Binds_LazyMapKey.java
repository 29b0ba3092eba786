/*
 * Pairs the view model's fully qualified class name, as a string key, with a static field typed
 * SelectedDepositViewModel.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

public final class SelectedDepositViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SelectedDepositViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.cheque.core.presentation.screens.viewmodel.SelectedDepositViewModel";
}
