/*
 * Keeps a view model's fully qualified class name in a public, non-final static string, together
 * with an unassigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;

public final class AddSupportTicketNameHolderA {
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel";

    static AddSupportTicketViewModel keepFieldType;
}
