/*
 * Builder for ConfigBundle that clones its working instance before each change, so messages
 * already built from it stay unchanged.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ConfigBundleBuilder extends Builder
{
    ConfigBundleBuilder(byte[] bArr)
    {
        super(ConfigBundle.defaultInstance);
    }

    public final ConfigBundleBuilder setConfig(MeasurementBuilder measurementBuilder)
    {
        // copyOnWrite must come first: the instance may still be shared with a built message, and
        // setConfig writes to it directly.
        this.copyOnWrite();


        ((ConfigBundle)this.instance).setConfig((MeasurementConfig)measurementBuilder.build());
        return this;
    }


    private ConfigBundleBuilder()
    {
        super(null);
        throw null;
    }
}
