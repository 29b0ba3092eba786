/*
 * Runnable that, when run, passes the given client one log line and a connect-timeout reason
 * through showLog and setOnDisconnect.
 */
package ir.evridor.async;

public final class AsyncClientTimeoutTask implements Runnable {
    public final AsyncClient client;
    public static int tag = 461153841;
    public AsyncClientTimeoutTask(AsyncClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.showLog("ON OPEN TIMEOUT");
        client.setOnDisconnect("Socket connect timeout");
    }

}
