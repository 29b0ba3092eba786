/*
 * Protobuf lite message that pairs a MeasurementConfig with a ServiceConfig, built through
 * ConfigBundleBuilder or parsed from bytes. The protobuf runtime calls dynamicMethod for the
 * schema, new instances, builders, the default instance and the shared parser. The getters fall
 * back to default instances, so an unset part reads as an empty message rather than null.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

public
final class ConfigBundle extends GeneratedMessageLite
{
    /**
     * Created lazily in dynamicMethod and shared by every parse; volatile so that other threads
     * see a published parser fully built.
     */
    private static volatile Parser parser;
    static final ConfigBundle defaultInstance = new ConfigBundle();
    /**
     * Bit 1 records that setConfig has stored a config.
     */
    private int presenceBits;
    private MeasurementConfig config;
    private ServiceConfig serviceConfig;

    static
    {
        // Registering in the static initializer lets the protobuf runtime find the default
        // instance by class.
        GeneratedMessageLite.registerDefaultInstance(ConfigBundle.class, defaultInstance);
    }

    private ConfigBundle()
    {
    }

    public static ConfigBundleBuilder newBuilder()
    {
        return (ConfigBundleBuilder)defaultInstance.createBuilder();
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException; options supplies the extension lookups
     * used while parsing.
     */
    public static ConfigBundle parseFrom(byte[] bytes, ExtensionRegistryLite options) throws InvalidProtocolBufferException
    {
        return (ConfigBundle)GeneratedMessageLite.parseFrom(defaultInstance, bytes, options);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke i, Object argument, Object extraArgument)
    {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke; ordinal 0 answers 1, which reports
        // the message as initialized.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                // Schema for the runtime, built from the default instance, an info string and an
                // entry array that the runtime reads in order.
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ConfigBundle();
            case 4:
                return new ConfigBundleBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the local copy avoids a second volatile read, and the
                // recheck under the class lock keeps racing threads from publishing two parsers.
                Parser defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (app.fetch.ConfigBundle.class) {
                        defaultObjectFactory = parser;
                        if (defaultObjectFactory
                                == null) {
                            defaultObjectFactory = new DefaultInstanceBasedParser(defaultInstance);
                            parser = defaultObjectFactory;
                        }
                    }
                }
                return defaultObjectFactory;
            default:
                throw null;
        }
    }

    final void setConfig(MeasurementConfig measurementConfig) {
        // getClass() throws NullPointerException for a null argument before any field or bit
        // changes.
        measurementConfig.getClass();
        this.config = measurementConfig;
        this.presenceBits |= 1;
    }

    public final MeasurementConfig getConfig() {
        MeasurementConfig measurementConfig = this.config;
        // An unset config reads as the MeasurementConfig default instance instead of null.
        return measurementConfig == null ? MeasurementConfig.getDefaultInstance() : measurementConfig;
    }

    public final ServiceConfig getSettings() {
        ServiceConfig serviceConfig = this.serviceConfig;
        return serviceConfig == null ? ServiceConfig.getDefaultInstance() : serviceConfig;
    }
}
