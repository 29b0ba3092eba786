/*
 * Stores a view model's fully qualified class name in a public mutable static string, plus an
 * unassigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;

public final class AddSupportTicketNameHolderB {
    static AddSupportTicketViewModel keepFieldType;
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel";
}
