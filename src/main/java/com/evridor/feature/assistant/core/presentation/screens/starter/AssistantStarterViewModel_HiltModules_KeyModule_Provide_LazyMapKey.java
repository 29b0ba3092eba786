package com.evridor.feature.assistant.core.presentation.screens.starter;

public final class AssistantStarterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced next to its lookup key
    static AssistantStarterViewModel keepFieldType;
    /**
     * Same string as the Binds key class; both must match the view model's full class name.
     */
    public static String lazyClassKeyName = ("com.evridor.feature.assistant.core.presentation.screens.starter.AssistantStarterViewModel") ;
}
