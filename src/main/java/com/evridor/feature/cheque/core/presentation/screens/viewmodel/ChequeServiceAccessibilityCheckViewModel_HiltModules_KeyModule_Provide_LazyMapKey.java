/*
 * Matches the Binds file: the qualified name of ChequeServiceAccessibilityCheckViewModel as a
 * static string and a static field of that type.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

public final class ChequeServiceAccessibilityCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeServiceAccessibilityCheckViewModel";
    static ChequeServiceAccessibilityCheckViewModel keepFieldType;
}
