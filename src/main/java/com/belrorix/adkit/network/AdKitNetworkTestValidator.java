/*
 * Process-wide singleton that collects HTTP requests and responses for tests to inspect. Every
 * method locks the instance, and the getters return snapshot copies, so a caller can iterate them
 * while recording continues. The two lists fill independently, so a request that gets no response
 * leaves them at different lengths.
 */
package com.belrorix.adkit.network;

import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.List;

public final class AdKitNetworkTestValidator {
    public static final AdKitNetworkTestValidator INSTANCE = new AdKitNetworkTestValidator();
    private final List<Request> requests = new ArrayList<>();
    private final List<Response> responses = new ArrayList<>();

    private AdKitNetworkTestValidator() {
    }

    /**
     * Empties both lists in one locked step, so a reader never sees one cleared and the other not.
     */
    public synchronized void clearNetwork() {
        this.requests.clear();
        this.responses.clear();
    }

    public synchronized void addRequest(Request request) {
        this.requests.add(request);
    }

    public synchronized void addResponse(Response response) {
        this.responses.add(response);
    }

    /**
     * Returns a copy; changing it does not affect what is recorded.
     */
    public synchronized List<Request> getRequests() {
        return new ArrayList<>(this.requests);
    }

    public synchronized List<Response> getResponses() {
        return new ArrayList<>(this.responses);
    }
}
