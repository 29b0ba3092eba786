/*
 * Holds the view model's fully qualified class name as a public string, next to a static field of
 * that type.
 */
package com.evridor.feature.inapprating.common.presentation;

public final class InAppRateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.evridor.feature.inapprating.common.presentation.InAppRateViewModel";

   static InAppRateViewModel keepFieldType;
}
