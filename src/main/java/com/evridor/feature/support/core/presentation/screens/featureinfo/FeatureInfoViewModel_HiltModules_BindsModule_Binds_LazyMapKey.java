/*
 * Stores FeatureInfoViewModel's fully qualified name as a string beside a field of that type, so
 * moving or renaming the class means updating this string.
 */
package com.evridor.feature.support.core.presentation.screens.featureinfo;

public final class FeatureInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.support.core.presentation.screens.featureinfo.FeatureInfoViewModel";
  
  static FeatureInfoViewModel keepFieldType;
}
