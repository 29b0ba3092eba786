/*
 * Carries one contract id and converts it to and from kotlinx.serialization formats. Its nested
 * serializer declares a single required long element at index 0. The serialize method delegates
 * the write to write$Self$common, while deserialize reads the id, tracks in a one-bit mask whether
 * it was present, and builds the object through the mask-checking constructor.
 * Companion.serializer() exposes the only serializer instance.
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
public final class AssuranceSuggestedContractsList {
	private final long contractId;

	public static final Companion Companion = new Companion((byte) 0);

	public static final void write$Self$common(AssuranceSuggestedContractsList self, CompositeEncoder output,
			SerialDescriptor serialDesc) {
		// Index 0 must match the position of the addElement call in the descriptor.
		output.encodeLongElement(serialDesc, 0, self.contractId);
	}

	/**
	 * This is the deserialization entry point: bit 0 of seenMask means contractId was read. With
	 * mask 0, 0 & 1 = 0 and the missing-field exception is thrown; the marker argument is ignored.
	 */
	public AssuranceSuggestedContractsList(int seenMask, long contractId, SerializationConstructorMarker marker) {
		if (1 != (seenMask & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 1,
					AssuranceSuggestedContractsListSerializer.INSTANCE.getDescriptor());
		}
		this.contractId = contractId;
	}

	public AssuranceSuggestedContractsList(long contractId) {
		super();
		this.contractId = contractId;
	}

	public final long getContractId() {
		return contractId;
	}

	@Override
	public final String toString() {
		long contractId = this.contractId;
		return new StringBuilder("AssuranceSuggestedContractsList(contractId=").append(contractId).append(")")
				.toString();
	}

	@Override
	public final int hashCode() {
		// Hashes only the id, the same field that equals compares, so equal lists hash alike.
		return Long.hashCode(contractId);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AssuranceSuggestedContractsList)) {
			return false;
		}
		AssuranceSuggestedContractsList list = (AssuranceSuggestedContractsList) other;
		return contractId == list.contractId;
	}

	@Deprecated
	public static final class AssuranceSuggestedContractsListSerializer implements GeneratedSerializer {

		public static final AssuranceSuggestedContractsListSerializer INSTANCE = new AssuranceSuggestedContractsListSerializer();

		private static final SerialDescriptor descriptor;

		static {
			// INSTANCE is already assigned because its declaration comes before this block; the
			// count 1 must equal the number of addElement calls.
			PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.AssuranceSuggestedContractsList",
					INSTANCE, 1);
			desc.addElement("contractId", false);
			descriptor = desc;
		}

		private AssuranceSuggestedContractsListSerializer() {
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
			// Preset to 1 for the sequential branch, which reads the single element
			// unconditionally; the loop branch resets it to 0.
			int seenMask = 1;
			long contractId;
			if (decodeSequentially) {
				contractId = compositeDecoder.decodeLongElement(desc, 0);
			} else {
				contractId = 0L;
				seenMask = 0;
				int continueReading = 1;
				// Pulls indexes until -1 ends the structure; if contractId never arrives, the mask
				// stays 0 and construction fails with a missing-field exception.
				while (continueReading != 0) {
					int elementIndex = compositeDecoder.decodeElementIndex(desc);
					if (elementIndex != -1) {
						if (elementIndex != 0) {
							// Any index other than 0 ends decoding with an exception.
							throw new UnknownFieldException(elementIndex);
						}
						contractId = compositeDecoder.decodeLongElement(desc, 0);
						// If the id appears more than once, each read overwrites contractId and
						// the last one wins.
						seenMask = 1;
						continue;
					}
					continueReading = 0;
				}
			}
			// The structure is closed first; the required-field check runs afterwards, in the
			// constructor.
			compositeDecoder.endStructure(desc);
			return new AssuranceSuggestedContractsList(seenMask, contractId, null);
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {
			AssuranceSuggestedContractsList list = (AssuranceSuggestedContractsList) value;
			SerialDescriptor desc = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
			AssuranceSuggestedContractsList.write$Self$common(list, compositeEncoder, desc);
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

		/**
		 * Called by the static Companion field initializer; the byte argument is ignored.
		 */
		public Companion(byte marker) {
			this();
		}

		public final KSerializer<AssuranceSuggestedContractsList> serializer() {
			return (KSerializer) AssuranceSuggestedContractsListSerializer.INSTANCE;
		}
	}
}
