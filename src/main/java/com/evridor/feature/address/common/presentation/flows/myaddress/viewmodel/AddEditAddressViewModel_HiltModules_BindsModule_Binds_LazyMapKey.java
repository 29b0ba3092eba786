/*
 * Pairs a static field typed AddEditAddressViewModel with a public string holding that class's
 * fully qualified name.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel;

public final class AddEditAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddEditAddressViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel";
}
