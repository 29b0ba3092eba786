package app.fetch;

public final class AppIdentity {
    public final Object host;

    /**
     * Fixed value that does not depend on the host given to the constructor.
     */
    public static String getPlatformId() {
        return "wepod.android";
    }

    @uow
    public AppIdentity(Object host) {
        uwz.o(host, "");
        this.host = host;

    }

}
