/*
 * Fetches one URL with a blocking GET through HttpURLConnection and keeps the body for
 * getResponse. Execute must therefore run off the main thread, and it must run before getResponse.
 */
package com.lordalin.movistarwidget.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP GET of one URL. Execute keeps the UTF-8 body for getResponse and throws when the request
 * fails or the server answers with an error status.
 */
public class RestClient {

    private final String url;
    private String response;

    public RestClient(String url) {
        this.url = url;
    }

    public void Execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws IOException on a failed connection or an error status. response
        // then keeps its earlier value, which is null on a fresh instance.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            // The bytes are gathered first and decoded once, so a multi-byte character split
            // across two reads still decodes correctly.
            response = body.toString("UTF-8");
        } finally {
            // Runs on both success and failure, so the connection is always released.
            connection.disconnect();
        }
    }

    public String getResponse() {
        return response;
    }

}
