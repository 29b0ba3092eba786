/*
 * Keeps a static field typed to the view model and its fully qualified class name.
 */
package com.evridor.core.presentation.viewmodel;

public final class UnBlockContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static UnBlockContactViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.core.presentation.viewmodel.UnBlockContactViewModel";
}
