package app.fetch;

final class EnumVerifierLabel implements EnumVerifier {
    static final EnumVerifier INSTANCE = new EnumVerifierLabel();

    private EnumVerifierLabel() {
    }

    @Override
    public final boolean isValid(int value) {
        return ValueEnum.forNumber(value) != 0;
    }
}
