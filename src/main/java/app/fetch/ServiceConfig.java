/*
 * Protobuf lite message with the same fields as MeasurementConfig except the timestamp: three
 * booleans, a payload, a name, three repeated lists and nested TimedValue and ToggleState
 * messages. Outside code reaches only its default instance. The runtime creates, builds and parses
 * instances through dynamicMethod, with MeasurementConfigBuilder as the builder.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ServiceConfig extends GeneratedMessageLite
    {
        /**
         * Created lazily in dynamicMethod and shared by all parses; volatile so a published parser
         * is seen fully built.
         */
        private static volatile Parser parser;
        static final ServiceConfig defaultInstance = new ServiceConfig();
        private int presenceBits;
        private boolean enabled;
        private boolean active;
        private ProtobufList secondaryItems;
        private ProtobufList primaryItems;
        private TimedValue timedValue;
        private ToggleState toggle;
        private ByteString payload;
        private String name;
        private boolean paused;

        private ProtobufList items;

        private ServiceConfig()
        {
            // Strings, bytes and lists start as shared empty values, so fresh instances hold no
            // null for them; the empty lists cannot be modified until copied.
            this.payload = ByteString.EMPTY;
            this.name = "";

            this.primaryItems = GeneratedMessageLite.emptyProtobufList();
            this.secondaryItems = GeneratedMessageLite.emptyProtobufList();

            this.items = GeneratedMessageLite.emptyProtobufList();
        }

        static
        {
            // Registering the default instance in the static initializer lets the runtime look it
            // up by class.
            GeneratedMessageLite.registerDefaultInstance(ServiceConfig.class, defaultInstance);
        }

        public static ServiceConfig getDefaultInstance()
        {
            return defaultInstance;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke i, Object argument, Object extraArgument)
        {
            // Ordinal 0 answers 1, reporting the message as initialized; ordinals 3 and 5 give a
            // fresh instance and the shared default.
            switch (i.ordinal()) {
                case 0:
                    return (byte) 1;
                case 2:
                    // Twelve entries, one fewer than MeasurementConfig's, with the
                    // RequestQualityProperties verifier at index 7; the runtime reads them in
                    // order, so their positions are part of the schema.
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
                    // New builders are MeasurementConfigBuilder instances, which start from this
                    // class's default instance.
                    return new MeasurementConfigBuilder(null);
                case 5:
                    return defaultInstance;
                case 6:
                    // Double-checked locking: the local copy avoids a second volatile read, and
                    // the recheck under the lock keeps a single parser.
                    Parser defaultObjectFactory = parser;
                    if (defaultObjectFactory == null) {
                        synchronized (ServiceConfig.class) {
                            defaultObjectFactory = parser;
                            if (defaultObjectFactory == null) {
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
    }
