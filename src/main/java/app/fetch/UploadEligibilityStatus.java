/*
 * Holds an upload eligibility message with three enum-like ints, level, status and priority, on
 * the protobuf lite runtime, with presence bits 1, 2 and 4 in bitField. Level and priority are
 * stored one below the value given to their setters and read back through LevelLookup and
 * PriorityLookup, while status is stored as an UploadStatus number. The getters never return an
 * unmapped result: they fall back to 1 or to CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class UploadEligibilityStatus extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private int bitField;
    private int level;
    private int status;
    private int priority;
    static final UploadEligibilityStatus DEFAULT_INSTANCE = new UploadEligibilityStatus();

    static {
        GeneratedMessageLite.registerDefaultInstance(UploadEligibilityStatus.class, DEFAULT_INSTANCE);
    }

    private UploadEligibilityStatus() {
    }

    public static SelectorBuilder newBuilder() {
        return (SelectorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.fetch.BaseMessage2
    protected final Object dynamicMethod(MethodToInvoke i, Object obj, Object obj2) {
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            throw null;
                        }
                        Parser messageFactory = PARSER;
                        if (messageFactory == null) {
                            synchronized (UploadEligibilityStatus.class) {
                                messageFactory = PARSER;
                                if (messageFactory == null) {
                                    messageFactory = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = messageFactory;
                                }
                            }
                        }
                        return messageFactory;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SelectorBuilder(null);
            }
            return new UploadEligibilityStatus();
        }
        // ProtocolVerifier and UploadEligibilityVerifier in this schema array accept only ints
        // that LevelLookup or UploadStatus.fromNumber recognize, the same tests the getters use
        // for their fallbacks.
        Object[] objArr = {"", "", ProtocolVerifier.INSTANCE, "", UploadEligibilityVerifier.INSTANCE, "", ValueChecker.INSTANCE};
        return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    final void setStatus(UploadStatus uploadStatus) {
        // getNumber runs before the bit is set, so a null status throws and leaves bitField
        // unchanged.
        this.status = uploadStatus.getNumber();
        this.bitField |= 2;
    }

    public static UploadEligibilityStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final UploadStatus getStatus() {
        UploadStatus fromNumber = UploadStatus.fromNumber(this.status);
        return fromNumber == null ? UploadStatus.CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN : fromNumber;
    }

    public final int getLevel() {
        int lookup = LevelLookup.lookup(this.level);
        return lookup == 0 ? 1 : lookup;
    }

    public final int getPriority() {
        int lookup = PriorityLookup.lookup(this.priority);
        return lookup == 0 ? 1 : lookup;
    }

    final void setLevel(int i) {
        // For example setLevel(3) stores 2, and getLevel later passes 2 to LevelLookup.lookup,
        // returning 1 instead if that lookup yields 0.
        this.level = i - 1;
        this.bitField |= 1;
    }

    final void setPriority(int i) {
        this.priority = i - 1;
        this.bitField |= 4;
    }
}
