/*
 * An OkHttp interceptor that records each request and its response with the shared
 * AdKitNetworkTestValidator singleton and passes both through unchanged. The constructor calls
 * clearNetwork on the validator before any request is recorded. The external context is wrapped in
 * a lazy loader and is never read by intercept.
 */
package com.belrorix.adkit.network;

import com.belrorix.adkit.framework.AdExternalContextProvider;
import com.belrorix.adkit.internal.AdKitLogger;
import okhttp3.Interceptor.Chain;
import com.belrorix.adkit.internal.ExternalContextLoader;
import okhttp3.Interceptor;
import com.belrorix.adkit.internal.Lazies;
import com.belrorix.adkit.internal.Lazy;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AdKitTestInterceptor implements Interceptor {
    public final Lazy context;
    public final AdKitLogger logger;
    public static final AdKitTestInterceptor$Companion Companion = new AdKitTestInterceptor$Companion(null);

    public AdKitTestInterceptor(AdExternalContextProvider adExternalContextProvider, AdKitLogger adKitLogger) {
        this.logger = adKitLogger;
        AdKitNetworkTestValidator.INSTANCE.clearNetwork();
        this.context = Lazies.lazy(new ExternalContextLoader(adExternalContextProvider));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        AdKitNetworkTestValidator adKitNetworkTestValidator = AdKitNetworkTestValidator.INSTANCE;
        adKitNetworkTestValidator.addRequest(request);
        // If proceed throws, the request stays recorded but no response is added for it.
        Response response = chain.proceed(request);
        adKitNetworkTestValidator.addResponse(response);
        return response;
    }
}
