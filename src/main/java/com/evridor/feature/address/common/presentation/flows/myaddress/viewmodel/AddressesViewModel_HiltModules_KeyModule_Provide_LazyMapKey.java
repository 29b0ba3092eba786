/*
 * Pairs a static AddressesViewModel field with a public string that spells out that class's fully
 * qualified name.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel;

public final class AddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddressesViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressesViewModel";
}
