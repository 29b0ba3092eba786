/*
 * Wraps a single contract id and converts it to and from kotlinx.serialization formats. The nested
 * serializer describes one required long element at index 0. Its serialize method hands the work
 * to write$Self$common, while deserialize reads the value, records in a mask whether it appeared,
 * and passes both to the mask-checking constructor. Companion.serializer() returns the single
 * serializer instance.
 */
package com.evridor.feature.contracts.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;


@Serializable
public final class AssuranceLandingDynamic {
	private final long contractId;

	public static final Companion Companion = new Companion((byte) 0);

	public static final void write$Self$common(AssuranceLandingDynamic self, CompositeEncoder output,
			SerialDescriptor serialDesc) {
		output.encodeLongElement(serialDesc, 0, self.contractId);
	}

	/**
	 * Used by deserialize: bit 0 of seenMask records that contractId was read; a mask of 0 gives 0
	 * & 1 = 0, so the missing-field exception is thrown.
	 */
	public AssuranceLandingDynamic(int seenMask, long contractId, SerializationConstructorMarker marker) {
		if (1 != (seenMask & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 1,
					AssuranceLandingDynamicSerializer.INSTANCE.getDescriptor());
		}
		this.contractId = contractId;
	}

	public AssuranceLandingDynamic(long contractId) {
		super();
		this.contractId = contractId;
	}

	public final long getContractId() {
		return contractId;
	}

	@Override
	public final String toString() {
		long contractId = this.contractId;
		return new StringBuilder("AssuranceLandingDynamic(contractId=").append(contractId).append(")").toString();
	}

	@Override
	public final int hashCode() {
		// Equal ids give equal hashes, which matches equals, since equals compares only the id.
		return Long.hashCode(contractId);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AssuranceLandingDynamic)) {
			return false;
		}
		AssuranceLandingDynamic dynamic = (AssuranceLandingDynamic) other;
		return contractId == dynamic.contractId;
	}

	@Deprecated
	public static final class AssuranceLandingDynamicSerializer implements GeneratedSerializer {

		public static final AssuranceLandingDynamicSerializer INSTANCE = new AssuranceLandingDynamicSerializer();

		private static final SerialDescriptor descriptor;

		static {
			// INSTANCE is assigned before this block runs; the element count 1 must match the
			// single addElement call below.
			PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.AssuranceLandingDynamic",
					INSTANCE, 1);
			// This element is required, and its position makes it index 0.
			desc.addElement("contractId", false);
			descriptor = desc;
		}

		private AssuranceLandingDynamicSerializer() {
			super();
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			return new KSerializer[]{LongSerializer.INSTANCE};
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			SerialDescriptor desc = descriptor;
			CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
			boolean decodeSequentially = compositeDecoder.decodeSequentially();
			// Starts at 1 because the sequential branch always reads the only element; the other
			// branch resets it to 0.
			int seenMask = 1;
			long contractId;
			if (decodeSequentially) {
				contractId = compositeDecoder.decodeLongElement(desc, 0);
			} else {
				contractId = 0L;
				seenMask = 0;
				int continueReading = 1;
				// Reads indexes until -1 marks the end; an empty structure leaves both the mask
				// and the id at 0, and the constructor then throws.
				while (continueReading != 0) {
					int elementIndex = compositeDecoder.decodeElementIndex(desc);
					if (elementIndex != -1) {
						if (elementIndex != 0) {
							// Only index 0 exists, so any other index stops decoding.
							throw new UnknownFieldException(elementIndex);
						}
						contractId = compositeDecoder.decodeLongElement(desc, 0);
						// Plain assignment is enough because there is only one element; if the
						// element repeats, the last value read wins.
						seenMask = 1;
						continue;
					}
					continueReading = 0;
				}
			}
			compositeDecoder.endStructure(desc);
			return new AssuranceLandingDynamic(seenMask, contractId, null);
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {
			AssuranceLandingDynamic dynamic = (AssuranceLandingDynamic) value;
			SerialDescriptor desc = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
			// Encoding is shared with write$Self$common; this method only brackets it with
			// beginStructure and endStructure.
			AssuranceLandingDynamic.write$Self$common(dynamic, compositeEncoder, desc);
			compositeEncoder.endStructure(desc);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}
	}

	public static final class Companion {

		private Companion() {
			super();
		}

		public Companion(byte marker) {
			this();
		}

		public final KSerializer<AssuranceLandingDynamic> serializer() {
			return (KSerializer) AssuranceLandingDynamicSerializer.INSTANCE;
		}
	}
}
