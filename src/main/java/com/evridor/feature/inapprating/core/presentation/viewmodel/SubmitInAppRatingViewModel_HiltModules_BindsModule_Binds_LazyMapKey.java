/*
 * Holds the submit-rating view model's fully qualified class name as a public string, next to a
 * static field declared with that type.
 */
package com.evridor.feature.inapprating.core.presentation.viewmodel;

public final class SubmitInAppRatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.evridor.feature.inapprating.core.presentation.viewmodel.SubmitInAppRatingViewModel";

   static SubmitInAppRatingViewModel keepFieldType;
}
