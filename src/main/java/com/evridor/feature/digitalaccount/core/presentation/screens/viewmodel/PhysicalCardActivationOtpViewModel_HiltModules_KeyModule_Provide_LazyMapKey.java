/*
 * Pairs a static PhysicalCardActivationOtpViewModel field with a mutable public static string
 * spelling out that class's fully qualified name for lookup by text.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel;

public final class PhysicalCardActivationOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static PhysicalCardActivationOtpViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.PhysicalCardActivationOtpViewModel";
}
