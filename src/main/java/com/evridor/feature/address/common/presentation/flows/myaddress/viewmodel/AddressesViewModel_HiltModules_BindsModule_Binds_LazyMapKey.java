/*
 * Pairs a static field typed AddressesViewModel with a public string holding that class's fully
 * qualified name.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel;

public final class AddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddressesViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressesViewModel";
}
