/*
 * A protobuf-lite message holding a data ByteString plus integer height and width, which start as
 * ByteString.EMPTY and 0. The static initializer builds and registers the default instance.
 * dynamicMethod answers the runtime by MethodToInvoke ordinal without storing a memoized flag.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class ModelSpec extends GeneratedMessageLite {
    static final ModelSpec DEFAULT_INSTANCE;
    private ByteString data = ByteString.EMPTY;
    private int height;
    private int width;

    static {
        ModelSpec modelSpec = new ModelSpec();
        DEFAULT_INSTANCE = modelSpec;
        GeneratedMessageLite.registerDefaultInstance(ModelSpec.class, modelSpec);
    }

    private ModelSpec() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int index = method.ordinal();
        if (index == 0) {
            // Always reports 1 for ordinal 0; the set request reaches the null return below and
            // changes nothing.
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ModelSpec();
            }
            if (index == 4) {
                return new ModelSpecBuilder((byte) 0);
            }
            if (index == 6) {
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
}
