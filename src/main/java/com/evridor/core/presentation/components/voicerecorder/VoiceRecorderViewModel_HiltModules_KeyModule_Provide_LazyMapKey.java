/*
 * Holds a static field typed to the view model, plus that class's fully qualified name as a
 * string.
 */
package com.evridor.core.presentation.components.voicerecorder;

public final class VoiceRecorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static VoiceRecorderViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel";
}
