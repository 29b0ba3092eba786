/*
 * Holds the fully qualified name of ChatAttachmentViewModel as a string key, plus a static field
 * typed to that class.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel;

public final class ChatAttachmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ChatAttachmentViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel";
}
