/*
 * Pairs a static field typed as CoefficientCampaignDetailScreenViewModel with lazyClassKeyName,
 * the full dotted name of that same class in this package.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

public final class CoefficientCampaignDetailScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CoefficientCampaignDetailScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.weclub.core.presentation.screens.viewmodel.CoefficientCampaignDetailScreenViewModel";
}
