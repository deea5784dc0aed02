/*
 * Adjusts or performs HTTP requests depending on mode: 0 replaces the User-Agent, 1 strips Referer
 * and Origin, and any other value runs the network exchange itself instead of calling proceed. In
 * that last mode it writes headers and an optional body through the codec, then reads response
 * headers, skipping one informational response. It wraps the body in the exchange's source and
 * returns the response, so no interceptor placed after it runs, and the chain must already carry
 * an exchange.
 */
package app.net

import java.io.IOException
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import okio.BufferedSink
import okio.buffer

/**
 * mode is checked on every call; only 0 and 1 hand the request on to the rest of the chain.
 */
class NetworkInterceptor(val mode: Int) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            0 -> {
                val request = chain.request()
                    .newBuilder()
                    .header(
                        "User-Agent",
                        "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Mobile Safari/537.36"
                    )
                    .build()
                chain.proceed(request)
            }
            1 -> {
                val request = chain.request()
                    .newBuilder()
                    .removeHeader("Referer")
                    .removeHeader("Origin")
                    .build()
                chain.proceed(request)
            }
            else -> {
                // Both the cast and exchange!! throw unless the chain is OkHttp's own
                // implementation with a connection already set up for it.
                val realChain = chain as RealInterceptorChain
                val exchange = realChain.exchange!!
                val call = exchange.call
                val codec = exchange.codec
                val connection = exchange.connection
                val request = realChain.request()
                val requestBody = request.body
                // This is taken before the headers are written, so the recorded send time covers
                // the whole upload.
                val sentRequestMillis = System.currentTimeMillis()

                var responseBuilder: Response.Builder? = null
                var sendRequestException: IOException? = null
                try {
                    try {
                        codec.writeRequestHeaders(request)
                    } catch (e: IOException) {
                        // trackFailure records the error on the exchange before rethrowing; the
                        // outer catch then checks hasFailure to decide whether a response may
                        // still be read.
                        exchange.trackFailure(e)
                        throw e
                    }

                    if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
                        // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                        // Continue" response before transmitting the request body. If we don't get that, return
                        // what we did get (such as a 4xx response) without ever transmitting the request body.
                        if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                            try {
                                codec.flushRequest()
                            } catch (e: IOException) {
                                exchange.trackFailure(e)
                                throw e
                            }
                            // This returns null when the server answers 100 Continue, leaving
                            // responseBuilder null so the body is written below. A non-null
                            // builder means a final response arrived instead.
                            responseBuilder = exchange.readResponseHeaders(true)
                        }

                        if (responseBuilder == null) {
                            // Write the request body if the "Expect: 100-continue" expectation was met.
                            val contentLength = requestBody.contentLength()
                            val bufferedRequestBody: BufferedSink = exchange.RequestBodySink(
                                codec.createRequestBody(request, contentLength),
                                contentLength
                            ).buffer()
                            // Closing the buffered sink flushes the remaining body bytes through
                            // to the codec's request body.
                            requestBody.writeTo(bufferedRequestBody)
                            bufferedRequestBody.close()
                        } else {
                            // The request side is marked finished without the body having been
                            // sent, while the response side stays open for reading.
                            call.messageDone(exchange, requestDone = true, responseDone = false, e = null)
                            if (!connection.isMultiplexed) {
                                // If the "100 Continue" response was not sent, prevent reusing the connection.
                                codec.connection.noNewExchanges()
                            }
                        }
                    } else {
                        call.messageDone(exchange, requestDone = true, responseDone = false, e = null)
                    }

                    try {
                        codec.finishRequest()
                    } catch (e: IOException) {
                        exchange.trackFailure(e)
                        throw e
                    }
                } catch (e: IOException) {
                    if (e is ConnectionShutdownException) {
                        // No request was sent, so there is no response to read.
                        throw e
                    }
                    // When the exchange recorded the failure, the error is kept and a response is
                    // still read, since the server may already have answered. It is rethrown later
                    // if reading also fails.
                    if (!exchange.hasFailure) {
                        // Sending the request failed; don't try to read a response.
                        throw e
                    }
                    sendRequestException = e
                }

                try {
                    if (responseBuilder == null) {
                        responseBuilder = exchange.readResponseHeaders(false)
                    }

                    responseBuilder!!.request(request)
                        .handshake(connection.handshake())
                        .sentRequestAtMillis(sentRequestMillis)
                        .receivedResponseAtMillis(System.currentTimeMillis())

                    var response: Response = responseBuilder.build()
                    var code = response.code
                    // Codes 100 and 102 to 199 cause exactly one more read. 101 is excluded and
                    // kept as the final response, and a second informational response in a row
                    // would be returned as is.
                    if (code == 100 || code in 102 until 200) {
                        // Informational response: read again for the actual response.
                        responseBuilder = exchange.readResponseHeaders(false)!!

                        responseBuilder.request(request)
                            .handshake(connection.handshake())
                            .sentRequestAtMillis(sentRequestMillis)
                            .receivedResponseAtMillis(System.currentTimeMillis())

                        response = responseBuilder.build()
                        code = response.code
                    }

                    // The raw source is wrapped in the exchange's ResponseBodySource with the
                    // codec's reported length, and failures opening it are recorded on the
                    // exchange like send failures.
                    responseBuilder = response.newBuilder()
                    var opened: ResponseBody
                    try {
                        val rbContentType = response.header("Content-Type")
                        val rbContentLength: Long = codec.reportedContentLength(response)
                        val rbSource = codec.openResponseBodySource(response)
                        val delegate = exchange.ResponseBodySource(rbSource, rbContentLength)
                        opened = RealResponseBody(rbContentType, rbContentLength, delegate.buffer())
                    } catch (e: IOException) {
                        exchange.trackFailure(e)
                        throw e
                    }
                    responseBuilder.body(opened)

                    response = responseBuilder.build()
                    // A Connection: close header on either the request or the response stops new
                    // exchanges on this connection, so it is not reused afterwards.
                    if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
                        "close".equals(response.header("Connection"), ignoreCase = true)
                    ) {
                        codec.connection.noNewExchanges()
                    }

                    // 204 and 205 must carry no content: a length of -1 (unknown) or 0 passes,
                    // while a Content-Length of 10, for example, throws ProtocolException.
                    if (code == 204 || code == 205) {
                        if ((response.body?.contentLength() ?: -1L) > 0L) {
                            throw ProtocolException(
                                "HTTP " + code + " had non-zero Content-Length: " + response.body?.contentLength()
                            )
                        }
                    }
                    response
                } catch (e: IOException) {
                    // A read failure after a recorded send failure is attached as suppressed to
                    // the send error, which is the one thrown.
                    if (sendRequestException != null) {
                        sendRequestException.addSuppressed(e)
                        throw sendRequestException
                    }
                    throw e
                }
            }
        }
    }
}
