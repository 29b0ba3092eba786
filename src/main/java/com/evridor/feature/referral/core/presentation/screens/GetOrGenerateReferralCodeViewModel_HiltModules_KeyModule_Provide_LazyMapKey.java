/*
 * Holds a static field typed as the view model and a public string with that view model's fully
 * qualified class name.
 */
package com.evridor.feature.referral.core.presentation.screens;

public final class GetOrGenerateReferralCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GetOrGenerateReferralCodeViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.referral.core.presentation.screens.GetOrGenerateReferralCodeViewModel";
}
