/*
 * Checks that AdKitTestInterceptor records each request and response in the shared validator, in
 * call order. The server answers 200, then 404, then not at all. The 200 ms read timeout makes the
 * third call fail, so its request is recorded but it has no response.
 */
package com.belrorix.adkit.network;

import com.belrorix.adkit.internal.AdKitLogger;
import okhttp3.*;
import okhttp3.mockwebserver.*;
import org.junit.Rule;
import org.junit.Test;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

public class AdKitTestInterceptorTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void recordsExchangesInOrderAndLeavesUnansweredRequestWithoutResponse() throws IOException {
        AdKitNetworkTestValidator validator = AdKitNetworkTestValidator.INSTANCE;
        // A request added before the interceptor is set up must not appear afterwards, so the
        // expected list starts at /first.
        validator.addRequest(new Request.Builder().url(server.url("/before")).build());
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(200, TimeUnit.MILLISECONDS)
                .addInterceptor(new AdKitTestInterceptor(() -> null, new AdKitLogger())).build();
        server.enqueue(new MockResponse().setResponseCode(200));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        for (String path : List.of("/first", "/second")) {
            // Closing each response releases the connection before the next call is made.
            client.newCall(new Request.Builder().url(server.url(path)).build()).execute().close();
        }
        // With NO_RESPONSE and the 200 ms read timeout, execute throws instead of blocking.
        assertThrows(IOException.class,
                () -> client.newCall(new Request.Builder().url(server.url("/silent")).build()).execute());

        assertEquals(List.of(server.url("/first"), server.url("/second"), server.url("/silent")),
                validator.getRequests().stream().map(Request::url).collect(Collectors.toList()));
        // A 404 is still recorded as a response; only the timed-out call lacks one.
        assertEquals(List.of(200, 404),
                validator.getResponses().stream().map(Response::code).collect(Collectors.toList()));
    }
}
