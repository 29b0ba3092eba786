/*
 * Holds the same class-name string and typed field as InboxViewModelClassNames.
 */
package app.fetch;

import com.evridor.feature.inbox.common.InboxViewModel;

public final class InboxViewModelTypeHolder {

    public static String inboxViewModelClassName = "com.evridor.feature.inbox.common.InboxViewModel";
    static InboxViewModel keepFieldType;
}
