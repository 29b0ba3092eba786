/*
 * Protocol buffer lite message holding a name, several boolean states, a numeric source code and a
 * repeated list. The protobuf runtime drives it through dynamicMethod, and parseFrom decodes one
 * from a stream through that machinery. Getters return the fields directly, with getSource mapping
 * the stored number onto ResultCode.
 */
package app.fetch;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;

public final class FlagConfig extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    /**
     * Shared empty instance, registered in the static block so the runtime can find it by class;
     * it is the template for parsing and for builders.
     */
    static final FlagConfig DEFAULT_INSTANCE = new FlagConfig();
    private boolean enabled;
    private ProtobufList fields = emptyProtobufList();
    private boolean hidden;
    private int bitField0;
    private String name = "";
    private boolean overridden;
    private int sourceCode;
    private boolean locked;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagConfig.class, DEFAULT_INSTANCE);
    }

    private FlagConfig() {
    }

    public static FlagConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionLookup) throws IOException {
        return (FlagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionLookup);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj;
        // The ordinal picks the result: 0 reports the message as initialized, 2 builds message
        // info from the object table, 3 makes a new instance, 4 a builder, 5 returns
        // DEFAULT_INSTANCE and 6 the parser; any other ordinal reaches throw null and raises
        // NullPointerException.
        int i = method.ordinal();
        if (i == 0) {
            obj = (byte) 1;
        } else if (i == 2) {
            Object[] objArr = {"", "", "", "", "", ResultCode.verifier(), "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i == 3) {
            return new FlagConfig();
        } else {
            if (i != 4) {
                if (i != 5) {
                    if (i != 6) {
                        throw null;
                    } else if (PARSER == null) {
                        synchronized (FlagConfig.class) {
                            obj = PARSER;
                            if (obj == null) {
                                obj = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser) obj;
                            }
                        }
                    } else {
                        obj = PARSER;
                    }
                } else {
                    obj = DEFAULT_INSTANCE;
                }
            } else {
                obj = new FlagConfigBuilder(null);
            }
        }
        return obj;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ResultCode getSource() {
        ResultCode resultCode = ResultCode.forNumber(this.sourceCode);
        // When forNumber yields null for an unrecognized stored number, UNKNOWN is returned
        // instead, so callers never receive null here.
        return resultCode == null ? ResultCode.UNKNOWN : resultCode;
    }

    public final boolean isOverride() {
        return this.overridden;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isHidden() {
        return this.hidden;
    }
}
