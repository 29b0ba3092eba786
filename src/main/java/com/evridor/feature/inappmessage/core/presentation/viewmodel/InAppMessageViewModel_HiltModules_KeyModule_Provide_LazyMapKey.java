/*
 * Holds the view model's fully qualified class name as a public string, next to a static field
 * declared with that view model type.
 */
package com.evridor.feature.inappmessage.core.presentation.viewmodel;

public final class InAppMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "com.evridor.feature.inappmessage.core.presentation.viewmodel.InAppMessageViewModel";

   static InAppMessageViewModel keepFieldType;
}
