package app.fetch;

public final class ConfigBundleBuilder extends BaseBuilder
{
    ConfigBundleBuilder(byte[] bArr)
    {
        super(ConfigBundle.defaultInstance);
    }

    public final ConfigBundleBuilder setConfig(MeasurementBuilder measurementBuilder)
    {
        this.ensureMutable();


        ((ConfigBundle)this.instance).setConfig((MeasurementConfig)measurementBuilder.build());
        return this;
    }


    private ConfigBundleBuilder()
    {
        super(null);
        throw null;
    }
}
