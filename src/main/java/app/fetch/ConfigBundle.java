package app.fetch;

public
final class ConfigBundle extends GeneratedMessageBase
{
    private static volatile ObjectFactory parser;
    static final ConfigBundle defaultInstance = new ConfigBundle();
    private int presenceBits;
    private MeasurementConfig config;
    private ServiceConfig serviceConfig;

    static
    {
        GeneratedMessageBase.registerDefaultInstance(ConfigBundle.class, defaultInstance);
    }

    private ConfigBundle()
    {
    }

    public static ConfigBundleBuilder newBuilder()
    {
        return (ConfigBundleBuilder)defaultInstance.createBuilder();
    }

    public static ConfigBundle parseFrom(byte[] bytes, ParseOptions options) throws MessageParseException
    {
        return (ConfigBundle)GeneratedMessageBase.parseFrom(defaultInstance, bytes, options);
    }

    @Override
    protected final Object dispatch(int i, Object argument, Object extraArgument)
    {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ConfigBundle();
            case 4:
                return new ConfigBundleBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                ObjectFactory defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (app.fetch.ConfigBundle.class) {
                        defaultObjectFactory = parser;
                        if (defaultObjectFactory
                                == null) {
                            defaultObjectFactory = new DefaultObjectFactory(defaultInstance);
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
        measurementConfig.getClass();
        this.config = measurementConfig;
        this.presenceBits |= 1;
    }

    public final MeasurementConfig getConfig() {
        MeasurementConfig measurementConfig = this.config;
        return measurementConfig == null ? MeasurementConfig.getDefaultInstance() : measurementConfig;
    }

    public final ServiceConfig getSettings() {
        ServiceConfig serviceConfig = this.serviceConfig;
        return serviceConfig == null ? ServiceConfig.getDefaultInstance() : serviceConfig;
    }
}
