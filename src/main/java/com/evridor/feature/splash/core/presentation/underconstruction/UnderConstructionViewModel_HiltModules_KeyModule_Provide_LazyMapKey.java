package com.evridor.feature.splash.core.presentation.underconstruction;

public final class UnderConstructionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy map key name.
    static UnderConstructionViewModel keepFieldType;
    /**
     * Must equal UnderConstructionViewModel's fully qualified name; a move or rename needs this
     * string changed too.
     */
    public static String lazyClassKeyName = "com.evridor.feature.splash.core.presentation.underconstruction.UnderConstructionViewModel";
}
