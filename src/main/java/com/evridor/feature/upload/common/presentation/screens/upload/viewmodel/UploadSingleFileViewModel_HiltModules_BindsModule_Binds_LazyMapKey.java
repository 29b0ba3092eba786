/*
 * Holds the fully qualified name of UploadSingleFileViewModel as a string key, plus a static field
 * typed to that class.
 */
package com.evridor.feature.upload.common.presentation.screens.upload.viewmodel;

public final class UploadSingleFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static UploadSingleFileViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel";
}
