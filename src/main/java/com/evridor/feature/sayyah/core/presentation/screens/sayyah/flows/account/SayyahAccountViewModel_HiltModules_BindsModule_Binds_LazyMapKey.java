/*
 * Keeps the fully qualified name of SayyahAccountViewModel as a plain string. Renaming or moving
 * that class requires this string to change with it.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account;

public final class SayyahAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SayyahAccountViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountViewModel";
}
