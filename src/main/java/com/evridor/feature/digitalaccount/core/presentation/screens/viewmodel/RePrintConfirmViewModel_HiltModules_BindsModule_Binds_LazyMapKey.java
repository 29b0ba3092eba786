/*
 * Keeps a static field typed RePrintConfirmViewModel alongside a public static string holding the
 * fully qualified name of that class.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel;

public final class RePrintConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static RePrintConfirmViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.RePrintConfirmViewModel";
}
