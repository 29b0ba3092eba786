/*
 * Stores the fully qualified name of SayyahSavingPlanViewModel as a string key. It must be updated
 * if that class is renamed or moved.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan;

public final class SayyahSavingPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SayyahSavingPlanViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan.SayyahSavingPlanViewModel";
}
