package ir.evridor.async;

public final class R {
    private R() {
    }
}
