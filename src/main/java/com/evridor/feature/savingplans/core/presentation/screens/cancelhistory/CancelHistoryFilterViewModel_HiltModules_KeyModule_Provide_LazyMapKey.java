package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory;

public final class CancelHistoryFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced for the class-name key below
    static CancelHistoryFilterViewModel keepFieldType;
    /**
     * Same string as the binds-module key. Renaming or moving the view model means updating both.
     */
    public static String lazyClassKeyName = "com.evridor.feature.savingplans.core.presentation.screens.cancelhistory.CancelHistoryFilterViewModel";
}
