/*
 * Declares two protobuf field descriptors when the class is first initialized: "result" with tag 1
 * and "ok" with tag 2, each built by attaching an AtProtobuf tag as a descriptor property.
 * INSTANCE is the one shared encoder object that SerializerRegistry pairs with ResultStatus.
 */
package app.fetch;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * ObjectEncoder for ResultStatus, wired up by SerializerRegistry.
 */
final class ResultSchema implements ObjectEncoder {
    /**
     * With the constructor private, this is the only instance that can exist.
     */
    static final ResultSchema INSTANCE = new ResultSchema();

    private ResultSchema() {}

    @Override
    public final void encode(Object request, Object response) throws IOException {
        // Both casts throw ClassCastException when the arguments are not ResultStatus and
        // ObjectEncoderContext.
        ResultStatus typed = (ResultStatus) request;
        ObjectEncoderContext typedResp = (ObjectEncoderContext) response;
        throw null;
    }

    static {
        // The AtProtobuf tag set on the packer becomes the protobuf field number for the named
        // descriptor.
        FieldDescriptor.Builder layoutSwitch = FieldDescriptor.builder("result");
        AtProtobuf fieldPacker = new AtProtobuf();
        fieldPacker.tag(1);
        layoutSwitch.withProperty(fieldPacker.build()).build();
        FieldDescriptor.Builder layoutSwitchOk = FieldDescriptor.builder("ok");
        AtProtobuf fieldPackerOk = new AtProtobuf();
        fieldPackerOk.tag(2);
        layoutSwitchOk.withProperty(fieldPackerOk.build()).build();
    }
}
