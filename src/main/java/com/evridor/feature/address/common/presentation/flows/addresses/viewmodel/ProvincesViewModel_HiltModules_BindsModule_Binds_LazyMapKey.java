/*
 * Pairs a static field typed ProvincesViewModel with a public string holding that class's fully
 * qualified name.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.viewmodel;

public final class ProvincesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProvincesViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.address.common.presentation.flows.addresses.viewmodel.ProvincesViewModel";
}
