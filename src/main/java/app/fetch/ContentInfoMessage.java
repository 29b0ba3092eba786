/*
 * Protobuf lite message carrying title, body, author and category strings and an int priority,
 * with public getters for all but author. Strings start as empty strings and priority as 0 on
 * every new instance. dynamicMethod serves the protobuf runtime by MethodToInvoke ordinal. It
 * hands out the registered default instance, fresh mutable instances, ContentInfoBuilder objects,
 * schema info and a parser built on first request.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ContentInfoMessage extends GeneratedMessageLite {
    private ContentInfoMessage() {
    }

    public static ContentInfoMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getCategory() {
        return this.category;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke i, Object obj, Object obj2) {
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // The runtime reads this array together with the info string when it parses or
            // serializes, so its six entries must stay in step with the declared fields.
            Object[] objArr = {"", "", "", "", "", ""};
            return newMessageInfo(defaultInstance, "", objArr);
        }
        if (i2 == 3) {
            return new ContentInfoMessage();
        }
        if (i2 == 4) {
            return new ContentInfoBuilder(null);
        }
        if (i2 == 5) {
            return defaultInstance;
        }
        if (i2 != 6) {
            throw null;
        }
        // Double-checked creation: the volatile read is repeated inside the lock so only one
        // DefaultInstanceBasedParser is ever published.
        Parser messageFactory = parser;
        if (messageFactory == null) {
            synchronized (ContentInfoMessage.class) {
                messageFactory = parser;
                if (messageFactory == null) {
                    messageFactory = new DefaultInstanceBasedParser(defaultInstance);
                    parser = messageFactory;
                }
            }
        }
        return messageFactory;
    }

    private static volatile Parser parser;
    static final ContentInfoMessage defaultInstance = new ContentInfoMessage();
    private int priority;
    private String title = "";
    private String body = "";
    private int unknownFields;
    private String author = "";
    private String category = "";

    static {
        // Static initializers run in textual order, so defaultInstance is already assigned here;
        // moving this block above that field would register null.
        registerDefaultInstance(ContentInfoMessage.class, defaultInstance);
    }
}
