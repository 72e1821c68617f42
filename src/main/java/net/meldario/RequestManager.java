/*
 * request sends a GET and post sends a form POST, and both go through send. send builds the URL on
 * the caller's thread, does the network work on ThreadPool, then passes the result to the
 * ResponseListener through a main-looper Handler. The URL is the server_url string resource with
 * the key appended, so a key such as "/ip" becomes the last part of the path.
 */
package net.meldario;

import android.os.Handler;
import android.os.Looper;

import com.network.manager.wifiinfo.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Requests to the server that the server_url setting names, off the main thread. The answer comes
 * back on the main thread as (HTTP status, body); status 0 means the server was not reached.
 */
public class RequestManager {
    /**
     * Created on the first getInstance call and never replaced. The test Fixtures clear it by
     * reflection, so each test starts a fresh one.
     */
    private static RequestManager instance;

    /**
     * Bound to the main looper, so the listener runs on the UI thread whichever pool thread did
     * the request.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void request(String key, ResponseListener listener) {
        send(key, null, listener);
    }

    /**
     * Posts a form-encoded body.
     */
    public void post(String key, String body, ResponseListener listener) {
        send(key, body, listener);
    }

    private void send(final String key, final String body, final ResponseListener listener) {
        // ContextHolder must already hold a context, because the resource is read here before the
        // work is handed to the pool.
        final String url = ContextHolder.getContext().getString(R.string.server_url) + key;
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // These defaults stay in place when connecting or reading throws, which is how a
                // failed request reports status 0 with the exception message as the body.
                int status = 0;
                String text = "";
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // 10 s to connect and 30 s between reads. A timeout is an IOException and so
                    // ends as status 0.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(30000);
                    // A null body leaves the default GET. setDoOutput(true) makes
                    // HttpURLConnection send a POST with the form content type.
                    if (body != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int code = connection.getResponseCode();
                    // Codes of 400 and above are read from the error stream, so a 404 still
                    // reports 404 with whatever error body the server sent.
                    text = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                    // status is set only after the body has been read, so an IOException while
                    // reading reports 0 even though the server answered.
                    status = code;
                } catch (IOException e) {
                    // String.valueOf turns a null exception message into the text "null", so the
                    // listener never gets a null body.
                    text = String.valueOf(e.getMessage());
                }
                // Copied into final locals so that the main-thread Runnable can capture them.
                final int resultStatus = status;
                final String resultText = text;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(resultStatus, resultText);
                    }
                });
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        // getErrorStream can return null when there is no error body, and that case yields an
        // empty string.
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        // try-with-resources closes the stream once everything has been read.
        try (InputStream input = in) {
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        // The bytes are always decoded as UTF-8, whatever charset the response declares.
        return out.toString("UTF-8");
    }
}
