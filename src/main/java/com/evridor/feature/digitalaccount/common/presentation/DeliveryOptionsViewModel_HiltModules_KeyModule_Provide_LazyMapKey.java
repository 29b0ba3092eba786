/*
 * Holds the same DeliveryOptionsViewModel name string and typed field as its BindsModule
 * counterpart, so a class rename must update both strings.
 */
package com.evridor.feature.digitalaccount.common.presentation;

public final class DeliveryOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "com.evridor.feature.digitalaccount.common.presentation.DeliveryOptionsViewModel";

    static DeliveryOptionsViewModel keepFieldType;
}
