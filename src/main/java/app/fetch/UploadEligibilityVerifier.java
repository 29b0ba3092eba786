/*
 * Accepts an int only when UploadStatus.fromNumber finds a constant for it, rejecting numbers it
 * maps to null.
 */
package app.fetch;

final class UploadEligibilityVerifier implements IntValidator {
    static final IntValidator INSTANCE = new UploadEligibilityVerifier();

    private UploadEligibilityVerifier() {
    }

    @Override // app.fetch.IntValidator
    public final boolean isValid(int i) {
        return UploadStatus.fromNumber(i) != null;
    }
}
