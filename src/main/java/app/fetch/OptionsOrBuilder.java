package app.fetch;

public interface OptionsOrBuilder extends
    MessageBaseOrBuilder {
}
