package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketOverallStatusViewModel;

public final class TicketOverallStatusNameHolderB {
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketOverallStatusViewModel";

    static TicketOverallStatusViewModel keepFieldType;
}
