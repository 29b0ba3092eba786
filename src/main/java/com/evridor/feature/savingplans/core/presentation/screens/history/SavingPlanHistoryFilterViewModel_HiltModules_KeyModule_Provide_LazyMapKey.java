/*
 * Pairs the view model's fully qualified class name, as a string, with a static field declared
 * with that class's type.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history;

public final class SavingPlanHistoryFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SavingPlanHistoryFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.savingplans.core.presentation.screens.history.SavingPlanHistoryFilterViewModel";
}
