/*
 * Recovery function used by FlagsClientImpl for failed calls. It rethrows a StatusException as a
 * CodedException with the same status code, message and cause, so apply never returns normally.
 */
package app.fetch;

import kotlin.jvm.functions.Function2;

final class ErrorMapper implements Function2 {
    static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final ListenableFuture2 apply(Object input) {
        StatusException e = (StatusException)input;
        int code = e.getStatusCode();
        throw new CodedException(code, e.getMessage(), e);
    }

    private ErrorMapper() {
    }
}
