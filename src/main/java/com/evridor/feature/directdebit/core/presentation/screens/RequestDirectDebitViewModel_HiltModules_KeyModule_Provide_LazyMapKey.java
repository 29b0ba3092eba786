package com.evridor.feature.directdebit.core.presentation.screens;

public final class RequestDirectDebitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // keeps the view model type referenced for the lazy class key
    static RequestDirectDebitViewModel keepFieldType;

    /**
     * Must match the view model's fully qualified name; update it on any rename or move.
     */
    public static String lazyClassKeyName = "com.evridor.feature.directdebit.core.presentation.screens.RequestDirectDebitViewModel";
}
