/*
 * Same class-name key as the BindsModule counterpart. Both strings must match the
 * SayyahSavingPlanViewModel class exactly.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan;

public final class SayyahSavingPlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SayyahSavingPlanViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan.SayyahSavingPlanViewModel";
}
