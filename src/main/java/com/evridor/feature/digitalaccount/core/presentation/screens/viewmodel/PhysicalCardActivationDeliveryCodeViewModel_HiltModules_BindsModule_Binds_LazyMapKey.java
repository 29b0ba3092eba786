/*
 * Keeps a static field typed PhysicalCardActivationDeliveryCodeViewModel alongside a public static
 * string that holds the fully qualified name of that same class, usable as a text key.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel;

public final class PhysicalCardActivationDeliveryCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PhysicalCardActivationDeliveryCodeViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.PhysicalCardActivationDeliveryCodeViewModel";
}
