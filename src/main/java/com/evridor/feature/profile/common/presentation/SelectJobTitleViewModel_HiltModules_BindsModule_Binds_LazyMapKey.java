/*
 * Stores SelectJobTitleViewModel's fully qualified class name as a string key, with a field of
 * that type.
 */
package com.evridor.feature.profile.common.presentation;

public final class SelectJobTitleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel";

    static SelectJobTitleViewModel keepFieldType;
}
