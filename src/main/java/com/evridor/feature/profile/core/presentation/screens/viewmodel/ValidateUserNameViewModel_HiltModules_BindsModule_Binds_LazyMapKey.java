/*
 * Stores the ViewModel's full class name as a static string, along with a field declared with that
 * type.
 */
package com.evridor.feature.profile.core.presentation.screens.viewmodel;

public final class ValidateUserNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.evridor.feature.profile.core.presentation.screens.viewmodel.ValidateUserNameViewModel";
   /**
    * This class never writes the field; only its declared type ties it to the ViewModel.
    */
   static ValidateUserNameViewModel keepFieldType;
}
