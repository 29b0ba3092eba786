/*
 * Same shape as the binds-module key: a MessageInfoViewModel-typed field and the view model's
 * qualified class name.
 */
package com.evridor.feature.chat.core.presentation.screens.messageinfo;

public final class MessageInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static MessageInfoViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.messageinfo.MessageInfoViewModel";
}
