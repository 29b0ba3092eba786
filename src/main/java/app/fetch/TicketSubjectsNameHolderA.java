/*
 * Holds a view model's fully qualified class name in a public mutable static string, beside an
 * unassigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel;

public final class TicketSubjectsNameHolderA {
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel";

    static TicketSubjectsViewModel keepFieldType;
}
