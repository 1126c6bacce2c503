// Stand-in for the app's API server (api.ApiService's backend): a refused request.
// Not the real service; the message is what the app shows (sent as code "0" with this msg).
package server;

public class Fail extends RuntimeException {

    public Fail(String message) {
        super(message);
    }
}
