/*
 * Holds a VoicePlayerViewModel-typed static field and the fully qualified name of that class as a
 * string.
 */
package com.evridor.core.presentation.components.voiceplayer;

public final class VoicePlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static VoicePlayerViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel";
}
