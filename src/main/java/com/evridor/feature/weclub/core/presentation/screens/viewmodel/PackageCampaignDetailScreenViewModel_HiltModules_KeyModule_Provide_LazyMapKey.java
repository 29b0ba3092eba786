/*
 * Declares a static field typed as PackageCampaignDetailScreenViewModel and a string giving the
 * same class's package-qualified name.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

public final class PackageCampaignDetailScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PackageCampaignDetailScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.weclub.core.presentation.screens.viewmodel.PackageCampaignDetailScreenViewModel";
}
