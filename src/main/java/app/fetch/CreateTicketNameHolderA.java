/*
 * Holds a view model's fully qualified class name in a public mutable static string, beside an
 * unassigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel;

public final class CreateTicketNameHolderA {
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel";

    static CreateTicketViewModel keepFieldType;
}
