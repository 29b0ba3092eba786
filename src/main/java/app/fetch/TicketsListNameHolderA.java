/*
 * Holds a view model's fully qualified class name in a public mutable static string, alongside an
 * unassigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel;

public final class TicketsListNameHolderA {
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel";

    static TicketsListViewModel keepFieldType;
}
