/*
 * Keeps a view model's fully qualified class name in a public non-final static string, with a
 * never-assigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel;

public final class CreateTicketNameHolderB {
    static CreateTicketViewModel keepFieldType;
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel";
}
