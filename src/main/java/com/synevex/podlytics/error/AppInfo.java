package com.synevex.podlytics.error;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
public final class AppInfo {
    public static final AppInfoCompanion Companion = new AppInfoCompanion((byte) 0);
    private final String versionName;
    private final long versionCode;
    private final String packageName;
    private final long installTime;
    private final long updateTime;
    private final boolean isSystemApp;
    private final int targetSdkVersion;
    private final int minSdkVersion;

    /**
     * Bit i of seenFields marks element i as decoded, so 255 (binary 11111111) means all eight
     * were read. If packageName (element 2, bit value 4) is absent, the mask is 251 and this
     * throws before any field is assigned.
     */
    public AppInfo(int seenFields, String versionName, long versionCode, String packageName, long installTime, long updateTime, boolean isSystemApp, int targetSdkVersion, int minSdkVersion, SerializationConstructorMarker serializationConstructorMarker) {
        // all eight fields are required
        if (255 != (seenFields & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, AppInfoSerializer.INSTANCE.getDescriptor());
        }
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.isSystemApp = isSystemApp;
        this.targetSdkVersion = targetSdkVersion;
        this.minSdkVersion = minSdkVersion;
    }

    /**
     * All eight elements are written every time, since none is optional and none has a default
     * that could be skipped.
     */
    public static final void write$Self$podlytics_release(AppInfo appInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, appInfo.versionName);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, appInfo.versionCode);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, appInfo.packageName);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, appInfo.installTime);
        compositeEncoder.encodeLongElement(serialDescriptor, 4, appInfo.updateTime);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, appInfo.isSystemApp);
        compositeEncoder.encodeIntElement(serialDescriptor, 6, appInfo.targetSdkVersion);
        compositeEncoder.encodeIntElement(serialDescriptor, 7, appInfo.minSdkVersion);
    }

    public AppInfo(String versionName, long versionCode, String packageName, long installTime, long updateTime, boolean isSystemApp, int targetSdkVersion, int minSdkVersion) {
        Intrinsics.checkNotNullParameter(versionName, "");
        Intrinsics.checkNotNullParameter(packageName, "");
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.isSystemApp = isSystemApp;
        this.targetSdkVersion = targetSdkVersion;
        this.minSdkVersion = minSdkVersion;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final long getVersionCode() {
        return this.versionCode;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * Compares all eight fields, matching the fields that hashCode combines. Keep both methods in
     * step when a field is added.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) other;
        if (!Intrinsics.areEqual((Object) this.versionName, (Object) appInfo.versionName)) {
            return false;
        }
        if (this.versionCode != appInfo.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.packageName, (Object) appInfo.packageName)) {
            return false;
        }
        if (this.installTime != appInfo.installTime) {
            return false;
        }
        if (this.updateTime != appInfo.updateTime) {
            return false;
        }
        if (this.isSystemApp != appInfo.isSystemApp) {
            return false;
        }
        if (this.targetSdkVersion != appInfo.targetSdkVersion) {
            return false;
        }
        return this.minSdkVersion == appInfo.minSdkVersion;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold over the same eight fields, in declaration order,
        // that equals compares.
        return ((((((this.versionName.hashCode() * 31 + Long.hashCode(this.versionCode)) * 31 + this.packageName.hashCode()) * 31
                + Long.hashCode(this.installTime)) * 31 + Long.hashCode(this.updateTime)) * 31 + Boolean.hashCode(this.isSystemApp))
                * 31 + Integer.hashCode(this.targetSdkVersion)) * 31 + Integer.hashCode(this.minSdkVersion);
    }

    @Override
    public final String toString() {
        // Prints every field, including both timestamps and both SDK levels.
        return new StringBuilder("AppInfo(versionName=").append(this.versionName).append(", versionCode=")
                .append(this.versionCode).append(", packageName=").append(this.packageName).append(", installTime=")
                .append(this.installTime).append(", updateTime=").append(this.updateTime).append(", isSystemApp=")
                .append(this.isSystemApp).append(", targetSdkVersion=").append(this.targetSdkVersion).append(", minSdkVersion=")
                .append(this.minSdkVersion).append(")").toString();
    }

    public static final class AppInfoCompanion {
        /**
         * Every caller gets the same shared serializer instance.
         */
        public final KSerializer<AppInfo> serializer() {
            return AppInfoSerializer.INSTANCE;
        }

        private AppInfoCompanion() {
        }

        /**
         * The byte argument is unused; this only delegates to the private constructor.
         */
        public AppInfoCompanion(byte b) {
            this();
        }
    }

    @uph
    public static final class AppInfoSerializer implements GeneratedSerializer {
        public static final AppInfoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private AppInfoSerializer() {
        }

        static {
            // INSTANCE is assigned first because the descriptor is built with this serializer as
            // its owner.
            AppInfoSerializer appInfoSerializer = new AppInfoSerializer();
            INSTANCE = appInfoSerializer;
            // The order of the addElement calls fixes the element indices 0 to 7. write$Self,
            // deserialize and childSerializers all use the same indices, so reordering one without
            // the others mixes up fields. The false flag marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.synevex.podlytics.error.AppInfo", (GeneratedSerializer) appInfoSerializer, 8);
            pluginGeneratedSerialDescriptor.addElement("versionName", false);
            pluginGeneratedSerialDescriptor.addElement("versionCode", false);
            pluginGeneratedSerialDescriptor.addElement("packageName", false);
            pluginGeneratedSerialDescriptor.addElement("installTime", false);
            pluginGeneratedSerialDescriptor.addElement("updateTime", false);
            pluginGeneratedSerialDescriptor.addElement("isSystemApp", false);
            pluginGeneratedSerialDescriptor.addElement("targetSdkVersion", false);
            pluginGeneratedSerialDescriptor.addElement("minSdkVersion", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.internal.GeneratedSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Entry i must be the serializer for element i. Index 0 is a string, 1 a long, and so
            // on through 7, which is an int.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean sequential = beginStructure.decodeSequentially();
            int seenFields = 0;
            String versionName;
            long versionCode;
            String packageName;
            long installTime;
            long updateTime;
            boolean isSystemApp;
            int targetSdkVersion;
            int minSdkVersion;
            if (sequential) {
                versionName = beginStructure.decodeStringElement(serialDescriptor, 0);
                versionCode = beginStructure.decodeLongElement(serialDescriptor, 1);
                packageName = beginStructure.decodeStringElement(serialDescriptor, 2);
                installTime = beginStructure.decodeLongElement(serialDescriptor, 3);
                updateTime = beginStructure.decodeLongElement(serialDescriptor, 4);
                isSystemApp = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                targetSdkVersion = beginStructure.decodeIntElement(serialDescriptor, 6);
                minSdkVersion = beginStructure.decodeIntElement(serialDescriptor, 7);
                // Sequential mode reads every element in descriptor order, so every bit counts as
                // seen.
                seenFields = 255;
            } else {
                // These are only placeholders. If an element never arrives, its bit stays clear
                // and the AppInfo constructor throws, so these defaults never reach a built
                // object.
                versionName = null;
                packageName = null;
                boolean reading = true;
                isSystemApp = false;
                updateTime = 0L;
                versionCode = 0L;
                installTime = 0L;
                minSdkVersion = 0;
                targetSdkVersion = 0;
                while (reading) {
                    // -1 (CompositeDecoder.DECODE_DONE) ends the loop, and any index outside 0 to
                    // 7 throws UnknownFieldException. If a key repeats, the later value overwrites
                    // the earlier one, and the bit is already set.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            versionName = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            continue;
                        case 1:
                            versionCode = beginStructure.decodeLongElement(serialDescriptor, 1);
                            seenFields |= 2;
                            continue;
                        case 2:
                            packageName = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                            continue;
                        case 3:
                            installTime = beginStructure.decodeLongElement(serialDescriptor, 3);
                            seenFields |= 8;
                            continue;
                        case 4:
                            updateTime = beginStructure.decodeLongElement(serialDescriptor, 4);
                            seenFields |= 16;
                            continue;
                        case 5:
                            isSystemApp = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                            seenFields |= 32;
                            continue;
                        case 6:
                            targetSdkVersion = beginStructure.decodeIntElement(serialDescriptor, 6);
                            seenFields |= 64;
                            continue;
                        case 7:
                            minSdkVersion = beginStructure.decodeIntElement(serialDescriptor, 7);
                            seenFields |= 128;
                            continue;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed only after every element has been consumed. The
            // missing-field check then runs inside the constructor.
            beginStructure.endStructure(serialDescriptor);
            return new AppInfo(seenFields, versionName, versionCode, packageName, installTime, updateTime, isSystemApp, targetSdkVersion, minSdkVersion, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            // This cast throws ClassCastException if obj is not an AppInfo, before the null checks
            // run.
            AppInfo appInfo = (AppInfo) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(appInfo, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AppInfo.write$Self$podlytics_release(appInfo, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            // AppInfo has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
