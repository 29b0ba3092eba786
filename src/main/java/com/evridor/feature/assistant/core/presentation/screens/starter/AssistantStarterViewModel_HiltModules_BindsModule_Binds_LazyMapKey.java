package com.evridor.feature.assistant.core.presentation.screens.starter;

public final class AssistantStarterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    // Keeps the view model type referenced next to its lookup key
    static AssistantStarterViewModel keepFieldType;
    /**
     * Holds the view model's fully qualified class name as plain text, so update it if that class
     * is renamed or moved.
     */
    public static String lazyClassKeyName = ("com.evridor.feature.assistant.core.presentation.screens.starter.AssistantStarterViewModel") ;
}
