/*
 * lazyClassKeyName holds the fully qualified name of ThreadProfileViewModel as text, and
 * keepFieldType is a static field declared with that type.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile;

public final class ThreadProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.threadprofile.ThreadProfileViewModel";
    static ThreadProfileViewModel keepFieldType;
}
