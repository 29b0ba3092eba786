/*
 * Holds the injected account service that the mobile inquiry flow reads through getSource when it
 * performs the inquiry.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class MobileInquiryHolder {

    private final UserAccountService source;

    @Inject
    public MobileInquiryHolder(UserAccountService source) {
        // Fails at construction when the service is null.
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    // Lets the flow lambda reach the private service field.
    public static final UserAccountService getSource(MobileInquiryHolder holder) {
        return holder.source;
    }
}
