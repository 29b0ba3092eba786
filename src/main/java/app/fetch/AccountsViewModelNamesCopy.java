/*
 * Holds the same view model class name string as AccountsViewModelNames, plus a static field of
 * that view model type.
 */
package app.fetch;

import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;

public final class AccountsViewModelNamesCopy {
    public static String viewModelClassName = "com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel";

    static CustomerAggregatedAccountsViewModel keepFieldType;
}
