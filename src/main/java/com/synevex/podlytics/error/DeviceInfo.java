/*
 * Holds a device and app snapshot as an immutable value with kotlinx.serialization support:
 * manufacturer, model, OS version, API level, app version, package name, and nested MemoryInfo and
 * SystemInfo. Encoding goes through $serializer.serialize, which opens a structure and hands off
 * to write$Self$podlytics_release to write the eight elements by index. Decoding goes through
 * $serializer.deserialize, which reads elements into locals and records each one in a bitmask. It
 * then passes that mask to the marker constructor, where a missing element raises an exception.
 * Indexes 0 to 7 must line up across the descriptor, childSerializers, write$Self and both decode
 * paths, because each refers to elements only by position.
 */
package com.synevex.podlytics.error;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DeviceInfo {
    /**
     * Single Companion instance, built through the byte-taking constructor; its serializer() hands
     * out the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * The eight fields map to serial elements 0 to 7 in declaration order, and their names must
     * stay equal to the names registered in the descriptor, which formats that write names use as
     * keys.
     */
    private final String manufacturer;
    private final String model;
    private final String osVersion;
    private final int apiLevel;
    private final String appVersion;
    private final String packageName;
    private final MemoryInfo memoryInfo;
    private final SystemInfo systemInfo;

    // Used by the generated serializer; every element is required.
    public DeviceInfo(int seenFields, String manufacturer, String model, String osVersion, int apiLevel,
                      String appVersion, String packageName, MemoryInfo memoryInfo, SystemInfo systemInfo,
                      SerializationConstructorMarker marker) {
        // seenFields carries one bit per element, bit i for index i, and 255 is the low eight bits
        // all set; masking with 0xff ignores any higher bits. Example: if apiLevel (index 3, bit
        // 8) was absent, seenFields is 255 - 8 = 247, the test fails, and
        // throwMissingFieldException reports the gap against the descriptor.
        if (255 != (seenFields & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, $serializer.INSTANCE.getDescriptor());
        }
        // Unlike the public constructor, this path does not null-check the values; it relies on
        // the mask check above having passed.
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.apiLevel = apiLevel;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.memoryInfo = memoryInfo;
        this.systemInfo = systemInfo;
    }

    /**
     * Writes elements 0 to 7 in index order into an encoder that the caller has already opened
     * with beginStructure and will close with endStructure, as $serializer.serialize does. Nested
     * objects are delegated: memoryInfo goes to MemoryInfo's serializer and systemInfo to
     * SystemInfo.Serializer. No element is skipped.
     */
    public static final void write$Self$podlytics_release(DeviceInfo deviceInfo, CompositeEncoder encoder,
                                                          SerialDescriptor descriptor) {
        encoder.encodeStringElement(descriptor, 0, deviceInfo.manufacturer);
        encoder.encodeStringElement(descriptor, 1, deviceInfo.model);
        encoder.encodeStringElement(descriptor, 2, deviceInfo.osVersion);
        encoder.encodeIntElement(descriptor, 3, deviceInfo.apiLevel);
        encoder.encodeStringElement(descriptor, 4, deviceInfo.appVersion);
        encoder.encodeStringElement(descriptor, 5, deviceInfo.packageName);
        encoder.encodeSerializableElement(descriptor, 6, (SerializationStrategy) MemoryInfo.$serializer.INSTANCE,
                deviceInfo.memoryInfo);
        encoder.encodeSerializableElement(descriptor, 7, (SerializationStrategy) SystemInfo.Serializer.INSTANCE,
                deviceInfo.systemInfo);
    }

    /**
     * Constructor for building a snapshot in code. Each reference parameter goes through
     * checkNotNullParameter, which throws on null before any field is set. apiLevel is a primitive
     * int and is stored as given.
     */
    public DeviceInfo(String manufacturer, String model, String osVersion,
                      int apiLevel, String appVersion, String packageName,
                      MemoryInfo memoryInfo, SystemInfo systemInfo) {
        Intrinsics.checkNotNullParameter(manufacturer, "");
        Intrinsics.checkNotNullParameter(model, "");
        Intrinsics.checkNotNullParameter(osVersion, "");
        Intrinsics.checkNotNullParameter(appVersion, "");
        Intrinsics.checkNotNullParameter(packageName, "");
        Intrinsics.checkNotNullParameter(memoryInfo, "");
        Intrinsics.checkNotNullParameter(systemInfo, "");
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.apiLevel = apiLevel;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.memoryInfo = memoryInfo;
        this.systemInfo = systemInfo;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final int getApiLevel() {
        return this.apiLevel;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final MemoryInfo getMemoryInfo() {
        return this.memoryInfo;
    }

    public final SystemInfo getSystemInfo() {
        return this.systemInfo;
    }

    /**
     * Value equality over the eight fields in declaration order, returning at the first mismatch.
     * The int apiLevel is compared with !=, and the rest go through Intrinsics.areEqual, which
     * accepts null on either side.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) other;
        if (!Intrinsics.areEqual((Object) manufacturer, (Object) deviceInfo.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) model, (Object) deviceInfo.model)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) osVersion, (Object) deviceInfo.osVersion)) {
            return false;
        }
        if (apiLevel != deviceInfo.apiLevel) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) appVersion, (Object) deviceInfo.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) packageName, (Object) deviceInfo.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(memoryInfo, deviceInfo.memoryInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(systemInfo, deviceInfo.systemInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight field hashes left to right with multiplier 31, over the same fields that
     * equals compares, so equal objects give equal hashes; int overflow simply wraps. It calls
     * hashCode on each reference field directly, relying on them being non-null.
     */
    @Override
    public final int hashCode() {
        return ((((((manufacturer.hashCode() * 31 + model.hashCode()) * 31 + osVersion.hashCode()) * 31
                + Integer.hashCode(apiLevel)) * 31 + appVersion.hashCode()) * 31 + packageName.hashCode()) * 31
                + memoryInfo.hashCode()) * 31 + systemInfo.hashCode();
    }

    /**
     * Renders as DeviceInfo(manufacturer=..., ..., systemInfo=...), with each nested object shown
     * through its own toString, for example MemoryInfo(totalMemoryMB=...).
     */
    @Override
    public final String toString() {
        return new StringBuilder("DeviceInfo(manufacturer=").append(manufacturer).append(", model=").append(model)
                .append(", osVersion=").append(osVersion).append(", apiLevel=").append(apiLevel).append(", appVersion=")
                .append(appVersion).append(", packageName=").append(packageName).append(", memoryInfo=")
                .append(memoryInfo).append(", systemInfo=").append(systemInfo).append(")").toString();
    }

    /**
     * Serializer for DeviceInfo, used as a singleton through INSTANCE; the descriptor is built
     * once in the static block and shared by every call.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers the serial name and eight elements. The order of the addElement calls
            // fixes the indexes 0 to 7 used everywhere else, and false marks each element as not
            // optional, which matches the 255 mask.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.synevex.podlytics.error.DeviceInfo", (GeneratedSerializer) INSTANCE, 8);
            pluginDescriptor.addElement("manufacturer", false);
            pluginDescriptor.addElement("model", false);
            pluginDescriptor.addElement("osVersion", false);
            pluginDescriptor.addElement("apiLevel", false);
            pluginDescriptor.addElement("appVersion", false);
            pluginDescriptor.addElement("packageName", false);
            pluginDescriptor.addElement("memoryInfo", false);
            pluginDescriptor.addElement("systemInfo", false);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        /**
         * Element serializers by index, in the same order as the descriptor, so a format can
         * inspect the structure without a value.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, MemoryInfo.$serializer.INSTANCE, SystemInfo.Serializer.INSTANCE };
        }

        /**
         * Reads a DeviceInfo from the decoder. beginStructure is paired with endStructure after
         * the last element. The mask built here goes to the marker constructor, which performs the
         * missing-field check.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String manufacturer;
            SystemInfo systemInfo;
            MemoryInfo memoryInfo;
            String packageName;
            int apiLevel;
            String appVersion;
            String osVersion;
            String model;
            int seenFields;
            // When the decoder reports sequential decoding, elements arrive in index order with
            // none missing. Each is read once by position, with no previous value, and the mask is
            // set straight to 255.
            if (compositeDecoder.decodeSequentially()) {
                manufacturer = compositeDecoder.decodeStringElement(descriptor, 0);
                model = compositeDecoder.decodeStringElement(descriptor, 1);
                osVersion = compositeDecoder.decodeStringElement(descriptor, 2);
                apiLevel = compositeDecoder.decodeIntElement(descriptor, 3);
                appVersion = compositeDecoder.decodeStringElement(descriptor, 4);
                packageName = compositeDecoder.decodeStringElement(descriptor, 5);
                memoryInfo = (MemoryInfo) compositeDecoder.decodeSerializableElement(descriptor, 6,
                        (DeserializationStrategy) MemoryInfo.$serializer.INSTANCE, null);
                systemInfo = (SystemInfo) compositeDecoder.decodeSerializableElement(descriptor, 7,
                        (DeserializationStrategy) SystemInfo.Serializer.INSTANCE, null);
                seenFields = 255;
            } else {
                // Otherwise elements may come in any order or be absent. The locals start at 0 or
                // null, so an absent element stays unset and only its missing mask bit shows that.
                boolean reading = true;
                apiLevel = 0;
                osVersion = null;
                systemInfo = null;
                memoryInfo = null;
                packageName = null;
                appVersion = null;
                model = null;
                manufacturer = null;
                seenFields = 0;
                while (reading) {
                    // decodeElementIndex returns the index of the next element present, or -1 when
                    // the structure has no more elements.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            // continue re-tests the while condition, which is now false, so the
                            // loop ends.
                            reading = false;
                            continue;
                        case 0:
                            // A repeated key overwrites the earlier value; its mask bit is already
                            // set, so ORing it again changes nothing.
                            manufacturer = compositeDecoder.decodeStringElement(descriptor, 0);
                            seenFields |= 1;
                            continue;
                        case 1:
                            model = compositeDecoder.decodeStringElement(descriptor, 1);
                            seenFields |= 2;
                            continue;
                        case 2:
                            osVersion = compositeDecoder.decodeStringElement(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        case 3:
                            apiLevel = compositeDecoder.decodeIntElement(descriptor, 3);
                            seenFields |= 8;
                            continue;
                        case 4:
                            appVersion = compositeDecoder.decodeStringElement(descriptor, 4);
                            seenFields |= 16;
                            continue;
                        case 5:
                            packageName = compositeDecoder.decodeStringElement(descriptor, 5);
                            seenFields |= 32;
                            continue;
                        case 6:
                            // Hands the value read so far to the decoder as the previous value for
                            // this element, so a repeated memoryInfo is decoded with the earlier
                            // one available.
                            memoryInfo = compositeDecoder.decodeSerializableElement(descriptor, 6,
                                    (DeserializationStrategy) MemoryInfo.$serializer.INSTANCE, memoryInfo);
                            seenFields |= 64;
                            continue;
                        case 7:
                            systemInfo = compositeDecoder.decodeSerializableElement(descriptor, 7,
                                    (DeserializationStrategy) SystemInfo.Serializer.INSTANCE, systemInfo);
                            seenFields |= 128;
                            continue;
                        default:
                            // An index outside 0 to 7 has no matching element in the descriptor,
                            // so decoding stops with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The null marker argument selects the mask-checking constructor, which is where a
            // missing element turns into an exception.
            return new DeviceInfo(seenFields, manufacturer, model, osVersion, apiLevel, appVersion, packageName,
                    memoryInfo, systemInfo, null);
        }

        /**
         * Casts the untyped value to DeviceInfo, so a value of another type fails with
         * ClassCastException before the null checks. It then wraps write$Self between
         * beginStructure and endStructure.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            DeviceInfo deviceInfo = (DeviceInfo) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(deviceInfo, "");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            DeviceInfo.write$Self$podlytics_release(deviceInfo, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * DeviceInfo has no type parameters, so the library default applies.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion
    {
        /**
         * Entry point for getting the serializer, for example to pass to a format's encode or
         * decode call.
         */
        public final KSerializer<DeviceInfo> serializer() {
            return (KSerializer<DeviceInfo>)$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
