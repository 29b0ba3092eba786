/*
 * Keeps a static field typed to the view model and its qualified class name.
 */
package com.evridor.core.presentation.viewmodel;

public final class AppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AppViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.core.presentation.viewmodel.AppViewModel";
}
