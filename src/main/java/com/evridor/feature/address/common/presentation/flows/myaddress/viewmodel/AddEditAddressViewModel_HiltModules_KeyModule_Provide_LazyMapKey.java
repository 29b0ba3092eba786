/*
 * Pairs a static AddEditAddressViewModel field with a public string that spells out that class's
 * fully qualified name.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel;

public final class AddEditAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddEditAddressViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel";
}
