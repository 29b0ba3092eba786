/*
 * Pairs a static field typed AddressListViewModel with a public string holding that class's fully
 * qualified name.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel;

public final class AddressListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddressListViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressListViewModel";
}
