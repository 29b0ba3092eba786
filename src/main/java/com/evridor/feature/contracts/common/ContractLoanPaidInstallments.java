/*
 * Wraps a required list of InstallmentModel and carries its own kotlinx.serialization serializer
 * for a one-field structure named items. The serializer for the list is built on first use through
 * a lazy holder in $childSerializers. That holder finds the element serializer by class name, and
 * serialization, deserialization and childSerializers all read the same cached value.
 * write$Self$common does the encoding and deserialize gathers the list plus a seen-fields mask.
 * The marker constructor then throws when items never appeared. equals, hashCode and toString
 * delegate to the list.
 */
package com.evridor.feature.contracts.common;

import com.evridor.feature.contracts.common.data.model.InstallmentModel;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ContractLoanPaidInstallments {
    public static final Companion Companion;
    public static final int $stable;
    /**
     * PUBLICATION mode lets concurrent first callers each run createItemsSerializer, but every
     * caller then sees the single value that was stored first. Index 0 matches the items element.
     */
    private static final Lazy<KSerializer<Object>>[] $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ContractLoanPaidInstallments::createItemsSerializer)};
    private final List<InstallmentModel> items;

    public ContractLoanPaidInstallments(List<InstallmentModel> list) {
        // Throws a NullPointerException when the list is null, so instances built this way always
        // hold a list.
        Intrinsics.checkNotNullParameter(list, "");
        this.items = list;
    }

    public static final void write$Self$common(ContractLoanPaidInstallments contractLoanPaidInstallments, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Uses the cached list serializer from the lazy holder, so the class-name lookup happens
        // only when it is first needed.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, $childSerializers[0].getValue(), contractLoanPaidInstallments.items);
    }

    // List serializer built around the generated serializer of InstallmentModel, looked up by class name
    private static KSerializer createItemsSerializer() {
        try {
            // Loads the class named with the $$serializer suffix and reads its static INSTANCE
            // field. That object is then wrapped so each list element is encoded with it.
            return new ArrayListSerializer<>((KSerializer) Class.forName("com.evridor.feature.contracts.common.data.model.InstallmentModel$$serializer").getField("INSTANCE").get(null));
        } catch (Throwable throwable) {
            // Any failure, such as a missing class or field, is rethrown unchanged from the lazy
            // initializer, so it surfaces on the first use of the list serializer rather than when
            // the class loads.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual also handles null, and compares the two lists by content through
        // List.equals.
        return (obj instanceof ContractLoanPaidInstallments) && Intrinsics.areEqual(this.items, ((ContractLoanPaidInstallments) obj).items);
    }

    public final List<InstallmentModel> getItems() {
        return this.items;
    }

    @Override
    public final int hashCode() {
        // Uses the list's content-based hash, which matches the content-based equals.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ContractLoanPaidInstallments(items=" + this.items + ")";
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets any Throwable, checked ones included, propagate without
        // a throws clause. The RuntimeException return type exists only so callers can write throw
        // at the call site.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ContractLoanPaidInstallments> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(byte marker) {
            this();
        }
    }

    // seenFields is a bit mask of the properties present in the decoded input
    public ContractLoanPaidInstallments(int seenFields, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 marks items as read. For example, input without items leaves the mask at 0, so
        // this throws even though list would be null.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.items = list;
    }

    static {
        // Assigns Companion in the static block; static fields and blocks still run in textual
        // order, so $childSerializers is already initialized by then.
        Companion companion = new Companion((byte) 0);
        Companion = companion;
        $stable = 8;
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.ContractLoanPaidInstallments", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Returns the same lazily built list serializer that encoding and decoding use.
            return new KSerializer[]{(KSerializer) ContractLoanPaidInstallments.$childSerializers[0].getValue()};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The lazy holders are captured once here, and each element read below calls
            // getValue() on them.
            Lazy[] serializers = ContractLoanPaidInstallments.$childSerializers;
            boolean decodeSequentially = beginStructure.decodeSequentially();
            int seenFields;
            List list;
            if (decodeSequentially) {
                // null is passed as the previous value because sequential mode reads element 0
                // once.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
                seenFields = 1;
            } else {
                seenFields = 0;
                // list stays null until items is decoded, and the constructor's mask check rejects
                // input where that never happens.
                list = null;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // The list from any earlier occurrence is passed as the previous value,
                        // which the library's collection serializers may use to merge repeated
                        // items entries.
                        list = beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                        seenFields = 1;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // An empty object gives seenFields 0 and list null, so the constructor throws rather
            // than storing null.
            return new ContractLoanPaidInstallments(seenFields, list, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            ContractLoanPaidInstallments contractLoanPaidInstallments = (ContractLoanPaidInstallments) obj;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(contractLoanPaidInstallments, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ContractLoanPaidInstallments.write$Self$common(contractLoanPaidInstallments, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
