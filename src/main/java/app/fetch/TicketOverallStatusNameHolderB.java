/*
 * Keeps a view model class name string in a public non-final static field, next to a
 * never-assigned static field of the imported view model type.
 */
package app.fetch;

import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketOverallStatusViewModel;

public final class TicketOverallStatusNameHolderB {
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketOverallStatusViewModel";

    static TicketOverallStatusViewModel keepFieldType;
}
