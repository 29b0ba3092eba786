package app.fetch;

public interface KeyConfigOrBuilder extends MessageLiteOrBuilder {
}
