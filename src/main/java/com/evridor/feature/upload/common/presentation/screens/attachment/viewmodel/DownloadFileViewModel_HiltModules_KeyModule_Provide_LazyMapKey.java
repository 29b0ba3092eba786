/*
 * Holds the fully qualified name of DownloadFileViewModel as a string key, plus a static field
 * typed to that class.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel;

public final class DownloadFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static DownloadFileViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.DownloadFileViewModel";
}
