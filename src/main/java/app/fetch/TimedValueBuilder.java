package app.fetch;

public final class TimedValueBuilder extends BaseBuilder
{
    TimedValueBuilder(byte[] bArr) {
        super(TimedValue.defaultInstance);
    }

    private TimedValueBuilder()
    {
        super(null);
        throw null;
    }
}
