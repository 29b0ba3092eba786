/*
 * Keeps the fully qualified EditJobAndEducationViewModel class name as a key string, alongside a
 * field declared with that type.
 */
package com.evridor.feature.profile.common.presentation;

public final class EditJobAndEducationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.profile.common.presentation.EditJobAndEducationViewModel";

    static EditJobAndEducationViewModel keepFieldType;
}
