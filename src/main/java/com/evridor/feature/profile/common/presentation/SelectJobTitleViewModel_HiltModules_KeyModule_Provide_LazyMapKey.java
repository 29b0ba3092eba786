/*
 * Keeps the SelectJobTitleViewModel class name as a key string and a static field declared as that
 * type.
 */
package com.evridor.feature.profile.common.presentation;

public final class SelectJobTitleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel";

    static SelectJobTitleViewModel keepFieldType;
}
