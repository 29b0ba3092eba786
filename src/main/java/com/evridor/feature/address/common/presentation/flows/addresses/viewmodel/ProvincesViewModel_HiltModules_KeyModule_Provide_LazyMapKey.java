/*
 * Pairs a static ProvincesViewModel field with a public string that spells out that class's fully
 * qualified name.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.viewmodel;

public final class ProvincesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProvincesViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.address.common.presentation.flows.addresses.viewmodel.ProvincesViewModel";
}
