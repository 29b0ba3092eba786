/*
 * Publishes PhysicalCardRequestWizardViewModel's fully qualified class name in a public static
 * string and declares a static field of that class's type.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.request.wizard;

public final class PhysicalCardRequestWizardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.digitalaccount.common.presentation.flows.request.wizard.PhysicalCardRequestWizardViewModel";

  static PhysicalCardRequestWizardViewModel keepFieldType;
}
