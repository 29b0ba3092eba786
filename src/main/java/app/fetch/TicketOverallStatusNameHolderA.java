/*
 * Holds a view model class name string in a public mutable static field, alongside an unassigned
 * static field of the imported view model type.
 */
package app.fetch;

import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketOverallStatusViewModel;

public final class TicketOverallStatusNameHolderA {
    static TicketOverallStatusViewModel keepFieldType;
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketOverallStatusViewModel";
}
