/*
 * Keeps the inbox view model's class name as a string beside a field of that type.
 */
package app.fetch;

import com.evridor.feature.inbox.common.InboxViewModel;

public final class InboxViewModelClassNames {

    public static String inboxViewModelClassName = "com.evridor.feature.inbox.common.InboxViewModel";
    static InboxViewModel keepFieldType;
}
