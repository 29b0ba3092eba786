/*
 * Holds a view model's fully qualified class name in a mutable static string, next to an
 * unassigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel;

public final class AddNoteViewModelNameHolderA {
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel";

    static AddNoteViewModel keepFieldType;
}
