/*
 * The main HTTP client (ServiceFactory index 2, the same instance as NetProviders.httpClientProvider()).
 */
package net

import app.service.ServiceFactory
import okhttp3.OkHttpClient

object NetClient {
    val client: Lazy<OkHttpClient> = lazy { ServiceFactory(2)() as OkHttpClient }
}
