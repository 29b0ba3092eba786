/*
 * Holds a view model's fully qualified class name as a mutable static string, beside a
 * never-assigned static field of that type.
 */
package app.fetch;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel;

public final class AddNoteViewModelNameHolderB {
    static AddNoteViewModel keepFieldType;
    public static String viewModelClassName =
            "com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel";
}
