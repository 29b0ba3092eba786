/*
 * Pairs a static DigitalAccountViewModel field with a mutable public static string spelling out
 * that class's fully qualified name.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel;

public final class DigitalAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static DigitalAccountViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.DigitalAccountViewModel";
}
