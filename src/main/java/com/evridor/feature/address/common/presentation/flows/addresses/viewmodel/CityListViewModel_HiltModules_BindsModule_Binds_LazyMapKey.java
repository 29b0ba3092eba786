/*
 * Pairs a static field typed CityListViewModel with a public string holding that class's fully
 * qualified name.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.viewmodel;

public final class CityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CityListViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.address.common.presentation.flows.addresses.viewmodel.CityListViewModel";
}
