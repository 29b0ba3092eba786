/*
 * Holds SelectEducationTitleViewModel's fully qualified name as a string key, plus a field typed
 * as that class.
 */
package com.evridor.feature.profile.common.presentation;

public final class SelectEducationTitleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel";

    static SelectEducationTitleViewModel keepFieldType;
}
