// Stand-in for Volley's request queue: sends each request over HTTP on a worker thread and delivers the body
// or the failure on the main looper. The system property volley.base_url (e.g. http://127.0.0.1:8080), set
// only by runs and tests, replaces the scheme and host of the request URL.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.StringRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RequestQueue {
    public static final String BASE_URL_PROPERTY = "volley.base_url";

    public void add(final StringRequest request) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Each request gets a new thread at once, with no start() needed and no cache or retries,
        // where Volley's queue dispatches through started network threads with a cache and a retry
        // policy.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = send(request);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            request.listener.onResponse(body);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            request.errorListener.onErrorResponse(new VolleyError(e));
                        }
                    });
                }
            }
        }).start();
    }

    public static String send(StringRequest request) throws IOException {
        URL url = new URL(request.url);
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base != null) {
            url = new URL(base + url.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        Map<String, String> params = request.getParams();
        if (request.method == Request.Method.POST) {
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
            }
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        if (status >= 400) {
            throw new IOException("HTTP " + status + " from " + url);
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
