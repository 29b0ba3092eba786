/*
 * Keeps a view model's fully qualified class name in a public static string that can be
 * reassigned, next to an unassigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AttachmentHashesViewModel;

public final class AttachmentHashesNameHolderB {
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AttachmentHashesViewModel";

    static AttachmentHashesViewModel keepFieldType;
}
