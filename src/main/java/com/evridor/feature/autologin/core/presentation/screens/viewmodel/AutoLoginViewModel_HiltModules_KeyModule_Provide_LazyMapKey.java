/*
 * Stores the fully qualified AutoLoginViewModel class name as the provide binding's lazy map key,
 * plus a field of that type.
 */
package com.evridor.feature.autologin.core.presentation.screens.viewmodel;

public final class AutoLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AutoLoginViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.autologin.core.presentation.screens.viewmodel.AutoLoginViewModel";
}
