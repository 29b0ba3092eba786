package com.evridor.feature.splash.core.presentation;

public final class SplashStarterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy map key name.
    static SplashStarterViewModel keepFieldType;
    /**
     * Equals the view model's fully qualified name; update it if the class moves.
     */
    public static String lazyClassKeyName = "com.evridor.feature.splash.core.presentation.SplashStarterViewModel";
}
