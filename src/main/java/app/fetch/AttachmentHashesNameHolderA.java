/*
 * Holds a view model's fully qualified class name in a public non-final static string, alongside a
 * never-assigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AttachmentHashesViewModel;

public final class AttachmentHashesNameHolderA {
    static AttachmentHashesViewModel keepFieldType;
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AttachmentHashesViewModel";
}
