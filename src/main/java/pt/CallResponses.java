package pt;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;

/**
 * Gives a client call the response that the receive pipeline made of its raw response. The call's
 * response setter is visible to the Ktor client module only; it is public in the compiled class,
 * so Java reaches it under its compiled name.
 */
public final class CallResponses {
    private CallResponses() {
    }

    public static void set(HttpClientCall call, HttpResponse response) {
        call.setResponse$ktor_client_core(response);
    }
}
