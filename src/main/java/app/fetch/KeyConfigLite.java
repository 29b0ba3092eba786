package app.fetch;

public interface KeyConfigLite extends MessageLiteOrBuilder {
}
