package com.evridor.feature.assistant.core.presentation.screens.history;

public final class AssistantHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    // Keeps the view model type referenced next to its lookup key
    static AssistantHistoryViewModel keepFieldType;
    /**
     * Holds the view model's fully qualified class name as plain text, so update it if that class
     * is renamed or moved.
     */
    public static String lazyClassKeyName = ("com.evridor.feature.assistant.core.presentation.screens.history.AssistantHistoryViewModel") ;
}
