/*
 * Records the view model's fully qualified class name as a string beside a static field of that
 * type; the string must follow any rename or move of the class.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens.viewmodel;

public final class CustomerDepositsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CustomerDepositsListViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.customerdeposit.account.core.presentation.screens.viewmodel.CustomerDepositsListViewModel";
}
