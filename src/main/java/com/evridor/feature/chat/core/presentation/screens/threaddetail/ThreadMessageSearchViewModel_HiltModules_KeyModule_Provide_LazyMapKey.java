/*
 * Exposes ThreadMessageSearchViewModel's fully qualified name as a string key, beside a static
 * field of that type.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail;

public final class ThreadMessageSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ThreadMessageSearchViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadMessageSearchViewModel";
}
