/*
 * Holds a VideoPlayerViewModel-typed static field and the fully qualified name of that class as a
 * string.
 */
package com.evridor.core.presentation.components.videoplayer;

public final class VideoPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static VideoPlayerViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel";
}
