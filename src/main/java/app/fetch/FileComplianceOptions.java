/*
 * Holds a file's owner name, check code and purpose code as a ComplianceOptions value, always
 * reporting no differing DMA owner and no product id resolver. toString spells the two codes as
 * names, while equals and hashCode compare or mix the kept fields but throw a NullPointerException
 * when either code is 0.
 */
package app.fetch;
import com.google.android.gms.common.api.ComplianceOptions;

/**
 * Compliance options for a file.
 */
final class FileComplianceOptions extends ComplianceOptions {

    // the DMA owner flag, the resolver and the byte array are not kept
    FileComplianceOptions(String fileOwner, boolean hasDifferentDmaOwner, int fileChecks, ProductIdGroupsResolver resolver, int filePurpose, byte[] bytes) {
        // fileOwner may be null here; toString prints it as "null", but equals and hashCode call
        // methods on it and would throw.
        this.fileOwner = fileOwner;

        this.fileChecks = fileChecks;

        this.filePurpose = filePurpose;

    }

    private final String fileOwner;

    @Override
    public final String getFileOwner() {
        return fileOwner;
    }

    @Override
    public final boolean hasDifferentDmaOwner() {
        return false;
    }

    private final int fileChecks;

    @Override
    public final int getFileChecks() {
        return fileChecks;
    }

    @Override
    public final ProductIdGroupsResolver getMultipleProductIdGroupsResolver() {
        return null;
    }

    private final int filePurpose;

    @Override
    public final int getFilePurpose() {
        return filePurpose;
    }
	
	
	@Override
    public final String toString() {

        String checks;

        // Codes 1 to 4 map to check names, and any other code, including 0, prints as "null"; for
        // example fileChecks 3 prints SKIP_SECURITY_CHECK.
        switch (this.fileChecks) {
            case 1:
                checks = "ALL_CHECKS";
                break;

            case 2:
                checks = "SKIP_COMPLIANCE_CHECK";
                break;

            case 3:
                checks = "SKIP_SECURITY_CHECK";
                break;

            case 4:
                checks = "NO_CHECKS";
                break;

            default:
                checks = "null";
                break;
        }
        String purpose;
        switch (this.filePurpose) {
            case 1:
                purpose = "READ_AND_WRITE";
                break;
            default:
                purpose = "null";
                break;
        }
        // The StringBuilder capacity is only a size hint; appending past it grows the buffer, so
        // the sum need not match the final length.
        return new StringBuilder(55 + String.valueOf(fileOwner).length() + 23 + 50 + checks.length() + 56 + 8 + purpose.length() + 1).append("FileComplianceOptions{fileOwner=").append(fileOwner).append(", hasDifferentDmaOwner=").append(false).append(", fileChecks=").append(checks).append(", multipleProductIdGroupsResolver=").append((Object) null).append(", filePurpose=").append(purpose).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ComplianceOptions) {
        	ComplianceOptions that = (ComplianceOptions) o;
            if (this.fileOwner.equals(that.getFileOwner())) {
                that.hasDifferentDmaOwner();
                int otherChecks = that.getFileChecks();
                // 0 marks an unset option
                if (this.fileChecks == 0) throw new NullPointerException();
                // With owners and check codes equal, the result rests on the other object's
                // purpose being 1; this object's own purpose only has to be nonzero.
                if (this.fileChecks == otherChecks) {
                    that.getMultipleProductIdGroupsResolver();
                    int otherPurpose = that.getFilePurpose();
                    if (this.filePurpose == 0) throw new NullPointerException();
                    if (otherPurpose == 1) return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = fileOwner.hashCode();
        if (fileChecks == 0) throw new NullPointerException();
        if (filePurpose == 0) throw new NullPointerException();
        // The owner hash and fileChecks are the only inputs that vary the result; filePurpose is
        // only tested for zero.
        return (((h ^ 0xf4243) * 1000003 ^ 0x4d5) * 1000003 ^ fileChecks) * -721379959 ^ 1;
    }

}
