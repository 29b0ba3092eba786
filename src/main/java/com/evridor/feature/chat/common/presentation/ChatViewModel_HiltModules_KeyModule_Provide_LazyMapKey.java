/*
 * Exposes ChatViewModel's fully qualified name as a public static string and declares a static
 * field of that type.
 */
package com.evridor.feature.chat.common.presentation;

public final class ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ChatViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.chat.common.presentation.ChatViewModel";
}
