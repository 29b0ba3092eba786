/*
 * Same string key as the BindsModule counterpart. Both must stay equal to the real
 * SayyahAccountViewModel class name.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account;

public final class SayyahAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SayyahAccountViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountViewModel";
}
