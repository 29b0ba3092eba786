/*
 * A singleton protobuf EnumVerifier whose isInRange accepts a number only when ValueEnum.forNumber
 * maps it to something other than 0.
 */
package app.fetch;
import com.google.protobuf.Internal.EnumVerifier;

final class EnumVerifierLabel implements EnumVerifier {
    static final EnumVerifier INSTANCE = new EnumVerifierLabel();

    private EnumVerifierLabel() {
    }

    @Override
    public final boolean isInRange(int value) {
        return ValueEnum.forNumber(value) != 0;
    }
}
