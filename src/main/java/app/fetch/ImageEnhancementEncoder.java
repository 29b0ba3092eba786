/*
 * Shared Firebase ObjectEncoder for ImageEnhancementEvent; its static setup describes three
 * protobuf fields, textEnhancementParam, autoWhiteBalanceEnabled and lightnessEnhancementParam,
 * numbered 1, 2 and 3 in that order.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ImageEnhancementEncoder implements ObjectEncoder {
    /**
     * This is the one instance callers use; the constructor is private, so no other is made
     * outside the class.
     */
    static final ImageEnhancementEncoder INSTANCE = new ImageEnhancementEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder textEnhancementParamField = FieldDescriptor.builder("textEnhancementParam");
        AtProtobuf textEnhancementParamTag = new AtProtobuf();
        textEnhancementParamTag.tag(1);
        textEnhancementParamField.withProperty(textEnhancementParamTag.build()).build();
        // autoWhiteBalanceEnabled sits between the two parameter fields and takes number 2, so
        // numbers follow declaration order rather than grouping fields by kind.
        FieldDescriptor.Builder autoWhiteBalanceEnabledField = FieldDescriptor.builder("autoWhiteBalanceEnabled");
        AtProtobuf autoWhiteBalanceEnabledTag = new AtProtobuf();
        autoWhiteBalanceEnabledTag.tag(2);
        autoWhiteBalanceEnabledField.withProperty(autoWhiteBalanceEnabledTag.build()).build();
        FieldDescriptor.Builder lightnessEnhancementParamField = FieldDescriptor.builder("lightnessEnhancementParam");
        AtProtobuf lightnessEnhancementParamTag = new AtProtobuf();
        lightnessEnhancementParamTag.tag(3);
        lightnessEnhancementParamField.withProperty(lightnessEnhancementParamTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the raw Object arguments to the event and its ObjectEncoderContext; any other type
        // throws ClassCastException.
        ImageEnhancementEvent imageEnhancementEvent = (ImageEnhancementEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ImageEnhancementEncoder() {
    }
}
