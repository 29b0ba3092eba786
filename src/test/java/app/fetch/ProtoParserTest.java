package app.fetch;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** The lite messages hand the protobuf runtime a parser when it asks for one. */
public class ProtoParserTest {

    @Test
    public void eachMessageGivesAParser() {
        assertNotNull(LabelOptions.getDefaultInstance().getParserForType());
        assertNotNull(NamedOptions.getDefaultInstance().getParserForType());
        assertNotNull(Options2.DEFAULT_INSTANCE.getParserForType());
        assertNotNull(ModelSpec.DEFAULT_INSTANCE.getParserForType());
        assertNotNull(ModelSchema.DEFAULT_INSTANCE.getParserForType());
    }
}
