/*
 * Holds the UserAccountService that ResponseFlow loads from, rejecting a null service when
 * constructed.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseSource {
    private final UserAccountService source;

    @SerializedConstructor
    public ResponseSource(UserAccountService source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    /**
     * Static accessor through which ResponseFlow reads the private source field.
     */
    public static final UserAccountService access$getSource$p(ResponseSource responseSource) {
        return responseSource.source;
    }
}
