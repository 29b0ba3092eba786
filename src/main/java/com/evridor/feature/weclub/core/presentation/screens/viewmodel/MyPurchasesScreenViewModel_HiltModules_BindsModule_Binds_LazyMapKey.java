/*
 * Pairs a static field typed as MyPurchasesScreenViewModel with lazyClassKeyName, that class's
 * full dotted name.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

public final class MyPurchasesScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyPurchasesScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel";
}
