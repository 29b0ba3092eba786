package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory;

public final class CancelHistoryFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    // Keeps the view model type referenced for the class-name key below
    static CancelHistoryFilterViewModel keepFieldType;
    /**
     * Equals the view model's fully qualified class name; update it if that class is renamed or
     * moved.
     */
    public static String lazyClassKeyName = "com.evridor.feature.savingplans.core.presentation.screens.cancelhistory.CancelHistoryFilterViewModel";
}
