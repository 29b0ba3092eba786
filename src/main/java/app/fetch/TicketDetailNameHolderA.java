/*
 * Holds a view model's fully qualified class name in a public mutable static string, next to an
 * unassigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;

public final class TicketDetailNameHolderA {
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel";

    static TicketDetailViewModel keepFieldType;
}
