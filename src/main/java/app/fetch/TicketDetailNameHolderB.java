/*
 * Keeps a view model's fully qualified class name in a public non-final static string, plus a
 * never-assigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;

public final class TicketDetailNameHolderB {
    static TicketDetailViewModel keepFieldType;
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel";
}
