/*
 * Keeps ChatThreadsViewModel's fully qualified name as a public static string, beside a static
 * field of that type.
 */
package com.evridor.feature.chat.common.presentation.system;

public final class ChatThreadsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName =
            "com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel";

    static ChatThreadsViewModel keepFieldType;
}
