package app.fetch;
import com.google.protobuf.MessageLiteOrBuilder;

public interface KeyParamsOrBuilder extends MessageLiteOrBuilder {
}
