/*
 * Keeps a static field typed to the view model and its fully qualified class name.
 */
package com.evridor.core.presentation.viewmodel;

public final class BlockedContactsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BlockedContactsListViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.core.presentation.viewmodel.BlockedContactsListViewModel";
}
