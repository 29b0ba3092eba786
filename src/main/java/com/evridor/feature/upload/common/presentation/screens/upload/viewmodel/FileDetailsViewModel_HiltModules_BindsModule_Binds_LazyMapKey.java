/*
 * Holds the fully qualified name of FileDetailsViewModel as a string key, plus a static field of
 * that type.
 */
package com.evridor.feature.upload.common.presentation.screens.upload.viewmodel;

public final class FileDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static FileDetailsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.FileDetailsViewModel";
}
