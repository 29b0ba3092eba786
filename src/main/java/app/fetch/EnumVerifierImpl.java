/*
 * A singleton protobuf EnumVerifier whose isInRange accepts exactly the numbers 0, 1 and 2 and
 * rejects every other int, negatives included.
 */
package app.fetch;
import com.google.protobuf.Internal.EnumVerifier;

final class EnumVerifierImpl implements EnumVerifier {
    static final EnumVerifier INSTANCE = new EnumVerifierImpl();

    private EnumVerifierImpl() {
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
