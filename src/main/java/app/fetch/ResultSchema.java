package app.fetch;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * Bridge for ResultStatus, wired up by SerializerRegistry.
 */
final class ResultSchema implements Bridge {
    static final ResultSchema INSTANCE = new ResultSchema();

    private ResultSchema() {}

    @Override
    public final void encode(Object request, Object response) throws IOException {
        // Both casts throw ClassCastException when the arguments are not ResultStatus and
        // Response2.
        ResultStatus typed = (ResultStatus) request;
        Response2 typedResp = (Response2) response;
        throw null;
    }

    static {
        // This runs once, when the class is initialized. It describes the "result" field under tag
        // 1 and the "ok" field under tag 2. The two tags must stay distinct.
        ConfigBuilder3.SwitchLayoutManager layoutSwitch = ConfigBuilder3.forName("result");
        AtProtobuf fieldPacker = new AtProtobuf();
        fieldPacker.tag(1);
        layoutSwitch.withProperty(fieldPacker.build()).build();
        ConfigBuilder3.SwitchLayoutManager layoutSwitchOk = ConfigBuilder3.forName("ok");
        AtProtobuf fieldPackerOk = new AtProtobuf();
        fieldPackerOk.tag(2);
        layoutSwitchOk.withProperty(fieldPackerOk.build()).build();
    }
}
