/*
 * Holds the fully qualified CustomerAggregatedAccountsViewModel class name as a reassignable
 * static string, next to a static field of that type.
 */
package app.fetch;

import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;

public final class AccountsViewModelNames {
    public static String viewModelClassName = "com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel";
    static CustomerAggregatedAccountsViewModel keepFieldType;
}
