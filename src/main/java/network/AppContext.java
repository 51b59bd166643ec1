package network;

import app.network.ApiClient;
import app.network.ApiProvider;

/**
 * The app's Retrofit client, as CreateProductActivity asks for it.
 */
public final class AppContext {
    private AppContext() {
    }

    public static ApiClient getInstance() {
        // Each call goes through to ApiProvider, so every caller shares the client it gives.
        return ApiProvider.getClient();
    }
}
