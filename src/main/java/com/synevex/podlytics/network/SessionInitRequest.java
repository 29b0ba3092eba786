package com.synevex.podlytics.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.fetch.uph;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SessionInitRequest {
    /**
     * Created once when the class is loaded.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final String androidVersion;
    private final int androidAPILevel;
    private final String appVersion;
    private final String buildVariant;
    private final String deviceBrand;
    private final String deviceId;
    private final String deviceIp;
    private final String deviceModel;
    private final boolean isEmulator;
    private final String locale;
    private final String manufacturer;
    private final String packageName;
    private final String proguardUuid;
    private final String sdkVersion;
    private final String sessionId;
    private final long timestamp;
    private final String versionCode;
    private final String versionName;

    /**
     * Constructor used only by deserialize. Bit i of seen1 is set when element i of the descriptor
     * was read. If any of bits 0-13 is clear, it throws before any field is assigned. For example,
     * seen1 = 16383 | 32768 keeps buildVariant and nulls the other three optional fields.
     */
    public SessionInitRequest(int seen1, String deviceId, String sessionId, String manufacturer, String deviceModel, String deviceBrand, String androidVersion, String sdkVersion, String appVersion, String deviceIp, long timestamp, String locale, int androidAPILevel, String packageName, boolean isEmulator, String proguardUuid, String buildVariant, String versionName, String versionCode, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0-13 mark the required properties, bits 14-17 the optional ones.
        if (16383 != (seen1 & 16383)) {
            // The error is built from the descriptor, so it can name each required property whose
            // bit is clear in seen1.
            PluginExceptionsKt.throwMissingFieldException(seen1, 16383, Serializer.INSTANCE.getDescriptor());
        }
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.manufacturer = manufacturer;
        this.deviceModel = deviceModel;
        this.deviceBrand = deviceBrand;
        this.androidVersion = androidVersion;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.deviceIp = deviceIp;
        this.timestamp = timestamp;
        this.locale = locale;
        this.androidAPILevel = androidAPILevel;
        this.packageName = packageName;
        this.isEmulator = isEmulator;
        // An absent optional property becomes null, whatever value was passed in. This matches the
        // default used on the writing side, where a null value is skipped.
        if ((seen1 & 16384) == 0) {
            this.proguardUuid = null;
        } else {
            this.proguardUuid = proguardUuid;
        }
        if ((seen1 & 32768) == 0) {
            this.buildVariant = null;
        } else {
            this.buildVariant = buildVariant;
        }
        if ((seen1 & 65536) == 0) {
            this.versionName = null;
        } else {
            this.versionName = versionName;
        }
        if ((seen1 & 131072) == 0) {
            this.versionCode = null;
        } else {
            this.versionCode = versionCode;
        }
    }

    /**
     * Element indices here must match the descriptor order and the bit positions in the seen1
     * constructor. Reordering fields in only one of these places would decode values into the
     * wrong properties.
     */
    public static final void write$Self$podlytics_release(SessionInitRequest self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.deviceId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, self.sessionId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, self.manufacturer);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, self.deviceModel);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, self.deviceBrand);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, self.androidVersion);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, self.sdkVersion);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, self.appVersion);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, self.deviceIp);
        compositeEncoder.encodeLongElement(serialDescriptor, 9, self.timestamp);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, self.locale);
        compositeEncoder.encodeIntElement(serialDescriptor, 11, self.androidAPILevel);
        compositeEncoder.encodeStringElement(serialDescriptor, 12, self.packageName);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 13, self.isEmulator);
        // An optional property is written when it is non-null, or when the format asks for
        // defaults to be encoded. A skipped null comes back as absent, and the reader then
        // rebuilds it as null, so a round trip keeps the value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || self.proguardUuid != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, self.proguardUuid);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || self.buildVariant != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, self.buildVariant);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || self.versionName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, self.versionName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || self.versionCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, self.versionCode);
        }
    }

    /**
     * Constructor for callers building a request directly. The last four parameters may be null,
     * and a null one is left out on encoding unless the format encodes defaults.
     */
    public SessionInitRequest(String deviceId, String sessionId, String manufacturer, String deviceModel, String deviceBrand, String androidVersion, String sdkVersion, String appVersion, String deviceIp, long timestamp, String locale, int androidAPILevel, String packageName, boolean isEmulator, String proguardUuid, String buildVariant, String versionName, String versionCode) {
        Intrinsics.checkNotNullParameter(deviceId, "");
        Intrinsics.checkNotNullParameter(sessionId, "");
        Intrinsics.checkNotNullParameter(manufacturer, "");
        Intrinsics.checkNotNullParameter(deviceModel, "");
        Intrinsics.checkNotNullParameter(deviceBrand, "");
        Intrinsics.checkNotNullParameter(androidVersion, "");
        Intrinsics.checkNotNullParameter(sdkVersion, "");
        Intrinsics.checkNotNullParameter(appVersion, "");
        Intrinsics.checkNotNullParameter(deviceIp, "");
        Intrinsics.checkNotNullParameter(locale, "");
        Intrinsics.checkNotNullParameter(packageName, "");
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.manufacturer = manufacturer;
        this.deviceModel = deviceModel;
        this.deviceBrand = deviceBrand;
        this.androidVersion = androidVersion;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.deviceIp = deviceIp;
        this.timestamp = timestamp;
        this.locale = locale;
        this.androidAPILevel = androidAPILevel;
        this.packageName = packageName;
        this.isEmulator = isEmulator;
        // Optional values are stored as given, with no presence mask on this path.
        this.proguardUuid = proguardUuid;
        this.buildVariant = buildVariant;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    /**
     * sessionId is required, so after construction through either constructor it holds a decoded
     * or supplied value.
     */
    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Every property takes part, timestamp included. Two requests for the same session created at
     * different times are therefore not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInitRequest)) {
            return false;
        }
        SessionInitRequest sessionInitRequest = (SessionInitRequest) other;
        if (!Intrinsics.areEqual((Object) this.deviceId, (Object) sessionInitRequest.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sessionId, (Object) sessionInitRequest.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.manufacturer, (Object) sessionInitRequest.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.deviceModel, (Object) sessionInitRequest.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.deviceBrand, (Object) sessionInitRequest.deviceBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.androidVersion, (Object) sessionInitRequest.androidVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sdkVersion, (Object) sessionInitRequest.sdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.appVersion, (Object) sessionInitRequest.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.deviceIp, (Object) sessionInitRequest.deviceIp)) {
            return false;
        }
        if (this.timestamp != sessionInitRequest.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.locale, (Object) sessionInitRequest.locale)) {
            return false;
        }
        if (this.androidAPILevel != sessionInitRequest.androidAPILevel) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.packageName, (Object) sessionInitRequest.packageName)) {
            return false;
        }
        if (this.isEmulator != sessionInitRequest.isEmulator) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.proguardUuid, (Object) sessionInitRequest.proguardUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.buildVariant, (Object) sessionInitRequest.buildVariant)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.versionName, (Object) sessionInitRequest.versionName)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.versionCode, (Object) sessionInitRequest.versionCode);
    }

    @Override
    public final int hashCode() {
        // Required fields are hashed without a null check, so they must never be null. The
        // optional ones contribute 0 when null, which keeps the hash consistent with equals.
        int result = this.deviceId.hashCode();
        result = result * 31 + this.sessionId.hashCode();
        result = result * 31 + this.manufacturer.hashCode();
        result = result * 31 + this.deviceModel.hashCode();
        result = result * 31 + this.deviceBrand.hashCode();
        result = result * 31 + this.androidVersion.hashCode();
        result = result * 31 + this.sdkVersion.hashCode();
        result = result * 31 + this.appVersion.hashCode();
        result = result * 31 + this.deviceIp.hashCode();
        // Long.hashCode folds the high and low 32 bits together, so timestamps that differ only in
        // the upper bits still hash apart.
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + this.locale.hashCode();
        result = result * 31 + Integer.hashCode(this.androidAPILevel);
        result = result * 31 + this.packageName.hashCode();
        result = result * 31 + Boolean.hashCode(this.isEmulator);
        String proguardUuid = this.proguardUuid;
        result = result * 31 + (proguardUuid == null ? 0 : proguardUuid.hashCode());
        String buildVariant = this.buildVariant;
        result = result * 31 + (buildVariant == null ? 0 : buildVariant.hashCode());
        String versionName = this.versionName;
        result = result * 31 + (versionName == null ? 0 : versionName.hashCode());
        String versionCode = this.versionCode;
        return result * 31 + (versionCode != null ? versionCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // toString prints every property, optional nulls as "null", in descriptor order.
        String deviceId = this.deviceId;
        String sessionId = this.sessionId;
        String manufacturer = this.manufacturer;
        String deviceModel = this.deviceModel;
        String deviceBrand = this.deviceBrand;
        String androidVersion = this.androidVersion;
        String sdkVersion = this.sdkVersion;
        String appVersion = this.appVersion;
        String deviceIp = this.deviceIp;
        long timestamp = this.timestamp;
        String locale = this.locale;
        int androidAPILevel = this.androidAPILevel;
        String packageName = this.packageName;
        boolean isEmulator = this.isEmulator;
        String proguardUuid = this.proguardUuid;
        String buildVariant = this.buildVariant;
        String versionName = this.versionName;
        String versionCode = this.versionCode;
        return "SessionInitRequest(deviceId=" + deviceId + ", sessionId=" + sessionId + ", manufacturer=" + manufacturer + ", deviceModel=" + deviceModel + ", deviceBrand=" + deviceBrand + ", androidVersion=" + androidVersion + ", sdkVersion=" + sdkVersion + ", appVersion=" + appVersion + ", deviceIp=" + deviceIp + ", timestamp=" + timestamp + ", locale=" + locale + ", androidAPILevel=" + androidAPILevel + ", packageName=" + packageName + ", isEmulator=" + isEmulator + ", proguardUuid=" + proguardUuid + ", buildVariant=" + buildVariant + ", versionName=" + versionName + ", versionCode=" + versionCode + ")";
    }

    /**
     * Stateless singleton that serializes SessionInitRequest. The one shared INSTANCE is reached
     * through Companion.serializer().
     */
    @uph
    public static final class Serializer implements GeneratedSerializer<SessionInitRequest> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the inherited default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Private, so INSTANCE in the static block is the only instance.
         */
        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and 18 is the element count. The
            // order of addElement calls fixes each property's index, its seen bit and its place in
            // childSerializers.
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.synevex.podlytics.network.SessionInitRequest", serializer, 18);
            pluginClass.addElement("deviceId", false);
            pluginClass.addElement("sessionId", false);
            pluginClass.addElement("manufacturer", false);
            pluginClass.addElement("deviceModel", false);
            pluginClass.addElement("deviceBrand", false);
            pluginClass.addElement("androidVersion", false);
            pluginClass.addElement("sdkVersion", false);
            pluginClass.addElement("appVersion", false);
            pluginClass.addElement("deviceIp", false);
            pluginClass.addElement("timestamp", false);
            pluginClass.addElement("locale", false);
            pluginClass.addElement("androidAPILevel", false);
            pluginClass.addElement("packageName", false);
            pluginClass.addElement("isEmulator", false);
            // true marks the property as optional. Only indices 14-17 are optional, which matches
            // the high bits left out of 16383 in the constructor check.
            pluginClass.addElement("proguardUuid", true);
            pluginClass.addElement("buildVariant", true);
            pluginClass.addElement("versionName", true);
            pluginClass.addElement("versionCode", true);
            descriptor = pluginClass;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The array must follow descriptor order. The four optional strings use nullable
            // serializers so that an explicit null can be encoded and decoded.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SessionInitRequest deserialize(Decoder decoder) {
            String deviceId;
            String sessionId;
            String manufacturer;
            String deviceModel;
            String deviceBrand;
            String androidVersion;
            String sdkVersion;
            String appVersion;
            String deviceIp;
            long timestamp;
            String locale;
            int androidAPILevel;
            String packageName;
            boolean isEmulator;
            String proguardUuid;
            String buildVariant;
            String versionName;
            String versionCode;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // decodeSequentially is true only for formats that promise every element in descriptor
            // order. That path reads all 18 elements without indices and never sees unknown or
            // missing keys.
            if (!beginStructure.decodeSequentially()) {
                // These nulls and zeros are placeholders. A required placeholder cannot reach the
                // object, because its seen bit stays clear and the constructor then throws.
                deviceId = null;
                sessionId = null;
                manufacturer = null;
                deviceModel = null;
                deviceBrand = null;
                androidVersion = null;
                sdkVersion = null;
                appVersion = null;
                deviceIp = null;
                timestamp = 0L;
                locale = null;
                androidAPILevel = 0;
                packageName = null;
                isEmulator = false;
                proguardUuid = null;
                buildVariant = null;
                versionName = null;
                versionCode = null;
                seenMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // The loop runs until the decoder reports -1. An index outside 0-17 raises
                    // UnknownFieldException. If a key repeats, the later value overwrites the
                    // earlier one and the bit stays set.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            deviceId = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            sessionId = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            manufacturer = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            deviceModel = beginStructure.decodeStringElement(serialDescriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            deviceBrand = beginStructure.decodeStringElement(serialDescriptor, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            androidVersion = beginStructure.decodeStringElement(serialDescriptor, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            sdkVersion = beginStructure.decodeStringElement(serialDescriptor, 6);
                            seenMask |= 64;
                            break;
                        case 7:
                            appVersion = beginStructure.decodeStringElement(serialDescriptor, 7);
                            seenMask |= 128;
                            break;
                        case 8:
                            deviceIp = beginStructure.decodeStringElement(serialDescriptor, 8);
                            seenMask |= 256;
                            break;
                        case 9:
                            timestamp = beginStructure.decodeLongElement(serialDescriptor, 9);
                            seenMask |= 512;
                            break;
                        case 10:
                            locale = beginStructure.decodeStringElement(serialDescriptor, 10);
                            seenMask |= 1024;
                            break;
                        case 11:
                            androidAPILevel = beginStructure.decodeIntElement(serialDescriptor, 11);
                            seenMask |= 2048;
                            break;
                        case 12:
                            packageName = beginStructure.decodeStringElement(serialDescriptor, 12);
                            seenMask |= 4096;
                            break;
                        case 13:
                            isEmulator = beginStructure.decodeBooleanElement(serialDescriptor, 13);
                            seenMask |= 8192;
                            break;
                        case 14:
                            // The value decoded so far is passed as the previous value. For a
                            // repeated key, the format sees what was read before.
                            proguardUuid = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, proguardUuid);
                            seenMask |= 16384;
                            break;
                        case 15:
                            buildVariant = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, buildVariant);
                            seenMask |= 32768;
                            break;
                        case 16:
                            versionName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, versionName);
                            seenMask |= 65536;
                            break;
                        case 17:
                            versionCode = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, versionCode);
                            seenMask |= 131072;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            } else {
                deviceId = beginStructure.decodeStringElement(serialDescriptor, 0);
                sessionId = beginStructure.decodeStringElement(serialDescriptor, 1);
                manufacturer = beginStructure.decodeStringElement(serialDescriptor, 2);
                deviceModel = beginStructure.decodeStringElement(serialDescriptor, 3);
                deviceBrand = beginStructure.decodeStringElement(serialDescriptor, 4);
                androidVersion = beginStructure.decodeStringElement(serialDescriptor, 5);
                sdkVersion = beginStructure.decodeStringElement(serialDescriptor, 6);
                appVersion = beginStructure.decodeStringElement(serialDescriptor, 7);
                deviceIp = beginStructure.decodeStringElement(serialDescriptor, 8);
                timestamp = beginStructure.decodeLongElement(serialDescriptor, 9);
                locale = beginStructure.decodeStringElement(serialDescriptor, 10);
                androidAPILevel = beginStructure.decodeIntElement(serialDescriptor, 11);
                packageName = beginStructure.decodeStringElement(serialDescriptor, 12);
                isEmulator = beginStructure.decodeBooleanElement(serialDescriptor, 13);
                proguardUuid = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, null);
                buildVariant = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, null);
                versionName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, null);
                versionCode = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, null);
                // 262143 is 2^18 - 1, with all 18 bits set. Every element was read on this path,
                // so the optional fields keep their decoded values, null included.
                seenMask = 262143;
            }
            // The structure must be closed before the object is built. A failure here leaves no
            // partly decoded request behind.
            beginStructure.endStructure(serialDescriptor);
            // The marker argument selects the mask-checking constructor rather than the public
            // one.
            return new SessionInitRequest(seenMask, deviceId, sessionId, manufacturer, deviceModel, deviceBrand, androidVersion, sdkVersion, appVersion, deviceIp, timestamp, locale, androidAPILevel, packageName, isEmulator, proguardUuid, buildVariant, versionName, versionCode, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, SessionInitRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(value, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            SessionInitRequest.write$Self$podlytics_release(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Companion exposes serializer() for formats that look up a serializer by type.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Called only from the static field initializer. The byte argument only selects this
         * overload.
         */
        public Companion(byte b) {
            this();
        }

        public final KSerializer<SessionInitRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
