/*
 * Records AddressListViewModel's fully qualified class name in a public, non-final static string,
 * beside a static field declared with that view-model type.
 */
package com.evridor.feature.address.core.presentation.flows.addresses.viewmodel;

public final class AddressListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.evridor.feature.address.core.presentation.flows.addresses.viewmodel.AddressListViewModel";

  static AddressListViewModel keepFieldType;
}
