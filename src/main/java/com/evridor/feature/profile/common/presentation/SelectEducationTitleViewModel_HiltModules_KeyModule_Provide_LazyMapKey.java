/*
 * Pairs the SelectEducationTitleViewModel class name, kept as a key string, with a static field
 * declared as that type.
 */
package com.evridor.feature.profile.common.presentation;

public final class SelectEducationTitleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel";

    static SelectEducationTitleViewModel keepFieldType;
}
