package app.fetch;

public final class ServiceConfig extends GeneratedMessageBase
    {
        private static volatile ObjectFactory parser;
        static final ServiceConfig defaultInstance = new ServiceConfig();
        private int presenceBits;
        private boolean enabled;
        private boolean active;
        private FieldList secondaryItems;
        private FieldList primaryItems;
        private TimedValue timedValue;
        private ToggleState toggle;
        private ByteData payload;
        private String name;
        private boolean paused;

        private ItemList items;

        private ServiceConfig()
        {
            this.payload = ByteData.EMPTY;
            this.name = "";

            this.primaryItems = GeneratedMessageBase.emptyFieldList();
            this.secondaryItems = GeneratedMessageBase.emptyFieldList();

            this.items = GeneratedMessageBase.emptyItemList();
        }

        static
        {
            GeneratedMessageBase.registerDefaultInstance(ServiceConfig.class, defaultInstance);
        }

        public static ServiceConfig getDefaultInstance()
        {
            return defaultInstance;
        }

        @Override
        protected final Object dispatch(int i, Object argument, Object extraArgument)
        {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 2:
                    Object[] objects = new Object[12];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    objects[4] = "";
                    objects[5] = "";
                    objects[6] = "";
                    objects[7] = RequestQualityProperties.valueVerifier();
                    objects[8] = "";
                    objects[9] = "";
                    objects[10] = "";
                    objects[11] = "";
                    return newMessageInfo(defaultInstance, "", objects);
                case 3:
                    return new ServiceConfig();
                case 4:
                    return new MeasurementConfigBuilder(null);
                case 5:
                    return defaultInstance;
                case 6:
                    ObjectFactory defaultObjectFactory = parser;
                    if (defaultObjectFactory == null) {
                        synchronized (ServiceConfig.class) {
                            defaultObjectFactory = parser;
                            if (defaultObjectFactory == null) {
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
    }
