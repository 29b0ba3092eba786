/*
 * An immutable value of twelve fields describing a bot form tied to a chat thread: a long thread
 * id, an optional integer, nine optional strings and one required url string. It has
 * kotlinx.serialization support. Serializing runs through write$Self$common, which emits elements
 * 0 to 11 in descriptor order. Deserializing reads either sequentially or by element index,
 * records which elements arrived in a bitmask, and hands everything to the bitmask constructor,
 * which rejects incomplete input. Companion.serializer() exposes the shared serializer, and
 * equals, hashCode and toString all cover the same twelve fields in the same order.
 */
package com.evridor.feature.chat.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ThreadBotHtmlForm {
    /**
     * Boxed so that null can be held and encoded; it is element 1 and goes through the nullable
     * IntSerializer rather than a primitive int encoder.
     */
    private final Integer defaultThreadType;
    private final String defaultPrompt;
    private final String controlData;
    private final String form;
    private final String nextCommandKey;
    private final String responseText;
    private final String startCommand;
    private final String startCommandText;
    private final String title;
    private final String typeCode;
    /**
     * Element 0, a primitive, so it can never be null; during indexed decoding it stays 0 until
     * element 0 is actually read.
     */
    private final long threadId;
    /**
     * The only reference field treated as non-null. The public constructor null-checks it, it is
     * written with encodeStringElement, and hashCode calls url.hashCode() without a null guard.
     */
    private final String url;

    /**
     * Shared companion instance, built through the byte-argument constructor since the no-argument
     * one is private.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Used by the serializer's deserialize: bit i of seenFields is set when element i was read,
     * and the trailing marker argument only gives this constructor a distinct signature
     * (deserialize passes null).
     */
    public ThreadBotHtmlForm(int seenFields, long threadId, Integer defaultThreadType, String startCommand, String startCommandText, String defaultPrompt, String typeCode, String url, String title, String controlData, String form, String nextCommandKey, String responseText, SerializationConstructorMarker serializationConstructorMarker) {
        // All 12 fields are required; fail when any of them was missing from the input
        if (4095 != (seenFields & 4095)) {
            // Example: if url (element 6, bit 64) never arrived, seenFields is at most 4095 - 64 =
            // 4031, 4031 & 4095 is not 4095, and the library throws a missing-field exception
            // naming the absent elements from the descriptor. No field is assigned in that case.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 4095, ThreadBotHtmlFormSerializer.INSTANCE.getDescriptor());
        }
        this.threadId = threadId;
        this.defaultThreadType = defaultThreadType;
        this.startCommand = startCommand;
        this.startCommandText = startCommandText;
        this.defaultPrompt = defaultPrompt;
        this.typeCode = typeCode;
        this.url = url;
        this.title = title;
        this.controlData = controlData;
        this.form = form;
        this.nextCommandKey = nextCommandKey;
        this.responseText = responseText;
    }

    /**
     * Constructor for application code. Only url is checked and the check throws on null; every
     * other reference argument may be null.
     */
    public ThreadBotHtmlForm(long threadId, Integer defaultThreadType, String startCommand, String startCommandText, String defaultPrompt, String typeCode, String url, String title, String controlData, String form, String nextCommandKey, String responseText) {
        Intrinsics.checkNotNullParameter(url, "");
        this.threadId = threadId;
        this.defaultThreadType = defaultThreadType;
        this.startCommand = startCommand;
        this.startCommandText = startCommandText;
        this.defaultPrompt = defaultPrompt;
        this.typeCode = typeCode;
        this.url = url;
        this.title = title;
        this.controlData = controlData;
        this.form = form;
        this.nextCommandKey = nextCommandKey;
        this.responseText = responseText;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public final Integer getDefaultThreadType() {
        return this.defaultThreadType;
    }

    public final String getStartCommand() {
        return this.startCommand;
    }

    public final String getStartCommandText() {
        return this.startCommandText;
    }

    public final String getDefaultPrompt() {
        return this.defaultPrompt;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getControlData() {
        return this.controlData;
    }

    public final String getForm() {
        return this.form;
    }

    public final String getNextCommandKey() {
        return this.nextCommandKey;
    }

    public final String getResponseText() {
        return this.responseText;
    }

    /**
     * Writes every element, including nulls, because the descriptor marks none as optional.
     * Nullable fields go through encodeNullableSerializableElement so null is represented
     * explicitly, and the indices here must match the descriptor, childSerializers and
     * deserialize, or values land under the wrong names.
     */
    public static final void write$Self$common(ThreadBotHtmlForm threadBotHtmlForm, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, threadBotHtmlForm.threadId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, threadBotHtmlForm.defaultThreadType);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, threadBotHtmlForm.startCommand);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, threadBotHtmlForm.startCommandText);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, threadBotHtmlForm.defaultPrompt);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, threadBotHtmlForm.typeCode);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, threadBotHtmlForm.url);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, threadBotHtmlForm.title);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, threadBotHtmlForm.controlData);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, threadBotHtmlForm.form);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, threadBotHtmlForm.nextCommandKey);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, threadBotHtmlForm.responseText);
    }

    /**
     * Stateless singleton implementing the library's GeneratedSerializer contract; its only data
     * is the static descriptor built once in the static block.
     */
    @Deprecated
    public static final class ThreadBotHtmlFormSerializer implements GeneratedSerializer<ThreadBotHtmlForm> {
        public static final ThreadBotHtmlFormSerializer INSTANCE = new ThreadBotHtmlFormSerializer();
        private static final SerialDescriptor descriptor;

        /**
         * The class has no type parameters, so this defers to the interface's default
         * implementation.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private ThreadBotHtmlFormSerializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ThreadBotHtmlForm deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            // beginStructure and the endStructure call further down must bracket every element
            // read so the decoder can track nesting.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seenFields;
            long threadId;
            Integer defaultThreadType;
            String startCommand;
            String startCommandText;
            String defaultPrompt;
            String typeCode;
            String url;
            String title;
            String controlData;
            String form;
            String nextCommandKey;
            String responseText;
            // In sequential mode the decoder guarantees all elements arrive in index order, so
            // each is read once and the bitmask is set straight to all twelve bits (4095).
            if (compositeDecoder.decodeSequentially()) {
                threadId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                defaultThreadType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                startCommand = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                startCommandText = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                defaultPrompt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
                typeCode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
                url = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                title = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
                controlData = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
                form = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, null);
                nextCommandKey = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
                responseText = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, null);
                seenFields = 4095;
            } else {
                threadId = 0;
                boolean decoding = true;
                seenFields = 0;
                defaultThreadType = null;
                startCommand = null;
                startCommandText = null;
                defaultPrompt = null;
                typeCode = null;
                url = null;
                title = null;
                controlData = null;
                form = null;
                nextCommandKey = null;
                responseText = null;
                while (decoding) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 is the library's end-of-structure signal; it is the only way out of
                        // the loop short of an exception.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // Each case sets bit 1 << index; for example element 5, typeCode, sets
                            // 32. A repeated index simply overwrites the earlier value and leaves
                            // its bit set.
                            threadId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            // The value read so far is passed as the previous value, so a repeated
                            // element is decoded with the earlier result available to the
                            // serializer.
                            defaultThreadType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, defaultThreadType);
                            seenFields |= 2;
                            break;
                        case 2:
                            startCommand = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, startCommand);
                            seenFields |= 4;
                            break;
                        case 3:
                            startCommandText = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, startCommandText);
                            seenFields |= 8;
                            break;
                        case 4:
                            defaultPrompt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, defaultPrompt);
                            seenFields |= 16;
                            break;
                        case 5:
                            typeCode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, typeCode);
                            seenFields |= 32;
                            break;
                        case 6:
                            // Read with decodeStringElement, which yields a non-null String, so
                            // url is either set here or left null with bit 64 clear.
                            url = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                            seenFields |= 64;
                            break;
                        case 7:
                            title = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, title);
                            seenFields |= 128;
                            break;
                        case 8:
                            controlData = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, controlData);
                            seenFields |= 256;
                            break;
                        case 9:
                            form = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, form);
                            seenFields |= 512;
                            break;
                        case 10:
                            nextCommandKey = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, nextCommandKey);
                            seenFields |= 1024;
                            break;
                        case 11:
                            responseText = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, responseText);
                            seenFields |= 2048;
                            break;
                        // Any index outside 0 to 11 aborts decoding with the unknown index, so no
                        // partial object is built.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before the object is built, so the missing-field check in
            // the bitmask constructor runs only after all input for this value has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new ThreadBotHtmlForm(seenFields, threadId, defaultThreadType, startCommand, startCommandText, defaultPrompt, typeCode, url, title, controlData, form, nextCommandKey, responseText, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ThreadBotHtmlForm threadBotHtmlForm) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(threadBotHtmlForm, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ThreadBotHtmlForm.write$Self$common(threadBotHtmlForm, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            // Serial name plus twelve elements. Each name becomes the key in keyed formats such as
            // JSON, so renaming one changes the wire format. The false flag marks the element as
            // not optional, which is why all twelve bits are demanded on decode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.chat.common.ThreadBotHtmlForm", INSTANCE, 12);
            pluginGeneratedSerialDescriptor.addElement("threadId", false);
            pluginGeneratedSerialDescriptor.addElement("defaultThreadType", false);
            pluginGeneratedSerialDescriptor.addElement("startCommand", false);
            pluginGeneratedSerialDescriptor.addElement("startCommandText", false);
            pluginGeneratedSerialDescriptor.addElement("defaultPrompt", false);
            pluginGeneratedSerialDescriptor.addElement("typeCode", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("controlData", false);
            pluginGeneratedSerialDescriptor.addElement("form", false);
            pluginGeneratedSerialDescriptor.addElement("nextCommandKey", false);
            pluginGeneratedSerialDescriptor.addElement("responseText", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one shared serializer instance; no new serializer is created per call.
         */
        public final KSerializer<ThreadBotHtmlForm> serializer() {
            return ThreadBotHtmlFormSerializer.INSTANCE;
        }

        /**
         * The byte argument is ignored; this constructor exists so the static Companion field can
         * be created from outside the private no-argument constructor.
         */
        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Compares threadId by value first and the rest with Intrinsics.areEqual, which treats two
     * nulls as equal and calls equals otherwise. It returns false at the first differing field.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadBotHtmlForm)) {
            return false;
        }
        ThreadBotHtmlForm threadBotHtmlForm = (ThreadBotHtmlForm) other;
        if (this.threadId != threadBotHtmlForm.threadId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultThreadType, threadBotHtmlForm.defaultThreadType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.startCommand, (Object) threadBotHtmlForm.startCommand)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.startCommandText, (Object) threadBotHtmlForm.startCommandText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.defaultPrompt, (Object) threadBotHtmlForm.defaultPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.typeCode, (Object) threadBotHtmlForm.typeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.url, (Object) threadBotHtmlForm.url)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) threadBotHtmlForm.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.controlData, (Object) threadBotHtmlForm.controlData)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.form, (Object) threadBotHtmlForm.form)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nextCommandKey, (Object) threadBotHtmlForm.nextCommandKey)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.responseText, (Object) threadBotHtmlForm.responseText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits of threadId, so ids differing only in the
        // upper half still hash differently.
        int hashCode = Long.hashCode(this.threadId);
        Integer defaultThreadType = this.defaultThreadType;
        // A null field contributes 0 at its position. This holds for responseText too, through
        // nullHash in the final expression.
        int nullHash = 0;
        int defaultThreadTypeHash = defaultThreadType == null ? 0 : defaultThreadType.hashCode();
        String startCommand = this.startCommand;
        int startCommandHash = startCommand == null ? 0 : startCommand.hashCode();
        String startCommandText = this.startCommandText;
        int startCommandTextHash = startCommandText == null ? 0 : startCommandText.hashCode();
        String defaultPrompt = this.defaultPrompt;
        int defaultPromptHash = defaultPrompt == null ? 0 : defaultPrompt.hashCode();
        String typeCode = this.typeCode;
        int typeCodeHash = typeCode == null ? 0 : typeCode.hashCode();
        // Safe to call without a null guard because the public constructor rejects a null url, and
        // decoding either reads url with decodeStringElement or throws before construction when it
        // is missing.
        int urlHash = this.url.hashCode();
        String title = this.title;
        int titleHash = title == null ? 0 : title.hashCode();
        String controlData = this.controlData;
        int controlDataHash = controlData == null ? 0 : controlData.hashCode();
        String form = this.form;
        int formHash = form == null ? 0 : form.hashCode();
        String nextCommandKey = this.nextCommandKey;
        int nextCommandKeyHash = nextCommandKey == null ? 0 : nextCommandKey.hashCode();
        String responseText = this.responseText;
        // Folds fields as h = h * 31 + next in declaration order, threadId first and responseText
        // last. For example, if threadId were 1 and every later field hashed to 0, h would run 1,
        // 31, 961, 29791 and so on, with int overflow wrapping silently. Using the same fields as
        // equals keeps equal objects' hashes equal.
        return (((((((((((((((((((((hashCode * 31) + defaultThreadTypeHash) * 31) + startCommandHash) * 31) + startCommandTextHash) * 31) + defaultPromptHash) * 31) + typeCodeHash) * 31) + urlHash) * 31) + titleHash) * 31) + controlDataHash) * 31) + formHash) * 31) + nextCommandKeyHash) * 31) + (responseText != null ? responseText.hashCode() : nullHash);
    }

    public final String toString() {
        // Fields are copied into locals first, then concatenated into one string.
        long threadId = this.threadId;
        Integer defaultThreadType = this.defaultThreadType;
        String startCommand = this.startCommand;
        String startCommandText = this.startCommandText;
        String defaultPrompt = this.defaultPrompt;
        String typeCode = this.typeCode;
        String url = this.url;
        String title = this.title;
        String controlData = this.controlData;
        String form = this.form;
        String nextCommandKey = this.nextCommandKey;
        String responseText = this.responseText;
        // Values are appended unquoted and in full, including form and responseText, and null
        // fields print as null. A string containing ", " can therefore make the output look like
        // extra fields.
        return "ThreadBotHtmlForm(threadId=" + threadId + ", defaultThreadType=" + defaultThreadType + ", startCommand=" + startCommand + ", startCommandText=" + startCommandText + ", defaultPrompt=" + defaultPrompt + ", typeCode=" + typeCode + ", url=" + url + ", title=" + title + ", controlData=" + controlData + ", form=" + form + ", nextCommandKey=" + nextCommandKey + ", responseText=" + responseText + ")";
    }
}
