package com.evridor.feature.chat.core.presentation.screens.components.input;

// Holds the class name used as the lazy map key for the view model binding
public final class ChatVoiceRecorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ChatVoiceRecorderViewModel keepFieldType;
    /**
     * Equals the view model's fully qualified name, so it must follow any rename or move.
     */
    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.components.input.ChatVoiceRecorderViewModel";
}
