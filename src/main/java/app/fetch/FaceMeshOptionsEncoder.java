/*
 * Shared Firebase ObjectEncoder for FaceMeshOptionsEvent, describing two protobuf fields,
 * isFaceMeshEnabled numbered 1 and useCase numbered 2.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class FaceMeshOptionsEncoder implements ObjectEncoder {
    /**
     * Single instance, created before the static block because static initializers run in textual
     * order.
     */
    static final FaceMeshOptionsEncoder INSTANCE = new FaceMeshOptionsEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder isFaceMeshEnabledField = FieldDescriptor.builder("isFaceMeshEnabled");
        AtProtobuf isFaceMeshEnabledTag = new AtProtobuf();
        isFaceMeshEnabledTag.tag(1);
        isFaceMeshEnabledField.withProperty(isFaceMeshEnabledTag.build()).build();
        // useCase follows isFaceMeshEnabled and takes the next number, 2, because each field in a
        // message needs its own number.
        FieldDescriptor.Builder useCaseField = FieldDescriptor.builder("useCase");
        AtProtobuf useCaseTag = new AtProtobuf();
        useCaseTag.tag(2);
        useCaseField.withProperty(useCaseTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are Object under the raw interface and are cast here; mismatches throw
        // ClassCastException.
        FaceMeshOptionsEvent faceMeshOptionsEvent = (FaceMeshOptionsEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private FaceMeshOptionsEncoder() {
    }
}
