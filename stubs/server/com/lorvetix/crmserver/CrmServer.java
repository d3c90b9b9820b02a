/*
 * Stand-in for the app's CRM backend (api/ApiStores.java), which can't be had.
 * A small HTTP server on the loopback interface (JDK com.sun.net.httpserver) that serves every
 * endpoint ApiStores names from one in-memory Store, seeded by Seed. Endpoints are grouped by area
 * in UserApi, CustomerApi, OrderApi, MessageApi, NoticeApi and StatsApi; each registers its routes
 * in the small router below.
 *
 * Start: CrmServer.start() binds 127.0.0.1 on a free port; baseUrl() ends with "/". main() starts
 * one, sets the system properties crm.server and crm.site (the web pages' host) to its base URL
 * and prints it.
 */
package com.lorvetix.crmserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class CrmServer {

    /** One endpoint: returns a JsonObject answer, or a Store.Upload whose bytes are sent back. */
    interface Handler {
        Object handle(Http.Req r) throws Exception;
    }

    /** Routes keyed by "METHOD path" (path without the leading slash). */
    static final class Router {
        final Map<String, Handler> routes = new HashMap<>();

        void get(String path, Handler h) {
            routes.put("GET " + path, h);
        }

        void post(String path, Handler h) {
            routes.put("POST " + path, h);
        }
    }

    /** SMS codes issued by sms/sendmobile on any running server, by mobile (for tests). */
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private final HttpServer http;
    private volatile Store store;
    private final Router router = new Router();
    private final String baseUrl;

    private CrmServer(HttpServer http) {
        this.http = http;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = new Store(baseUrl);
        Seed.fill(store);
        UserApi.routes(router);
        CustomerApi.routes(router);
        OrderApi.routes(router);
        MessageApi.routes(router);
        NoticeApi.routes(router);
        StatsApi.routes(router);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server with fresh seed data on 127.0.0.1 and a free port. */
    public static CrmServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            CrmServer server = new CrmServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("CRM stand-in could not start", e);
        }
    }

    /** Base URL of this server, ending with "/". */
    public String baseUrl() {
        return baseUrl;
    }

    /** Drops everything stored and seeds afresh, so each test starts from the seed data. */
    public synchronized void reset() {
        Store fresh = new Store(baseUrl);
        Seed.fill(fresh);
        store = fresh;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sms/sendmobile issued for this mobile, or null. */
    public static String lastSmsCode(String mobile) {
        return mobile == null ? null : SMS_CODES.get(mobile);
    }

    static void smsSent(String mobile, String code) {
        SMS_CODES.put(mobile, code);
        System.out.println("[crm-server] SMS code for " + mobile + ": " + code);
    }

    public static void main(String[] args) {
        CrmServer server = start();
        System.setProperty("crm.server", server.baseUrl());
        System.setProperty("crm.site", server.baseUrl());
        System.out.println(server.baseUrl());
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath().replaceFirst("^/+", "");
            path = Http.decode(path);
            Http.Req r = new Http.Req(ex.getRequestMethod().toUpperCase(), path, store);
            Http.parseQuery(uri.getRawQuery(), r.query);
            Http.parseBody(r, ex.getRequestHeaders().getFirst("Content-Type"), Http.readAll(ex.getRequestBody()));
            Object answer;
            synchronized (store) {
                answer = dispatch(r);
            }
            if (answer instanceof Store.Upload) {
                Store.Upload u = (Store.Upload) answer;
                ex.getResponseHeaders().set("Content-Type", u.contentType);
                send(ex, 200, u.bytes);
            } else if (answer == null) {
                send(ex, 404, Http.answer("404", "no such endpoint: " + r.method + " " + path));
            } else {
                send(ex, 200, (JsonObject) answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Http.answer("1", "服务器错误: " + e));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Http.Req r) throws Exception {
        Handler h = router.routes.get(r.method + " " + r.path);
        if (h == null && r.method.equals("GET")) {
            Store.Upload u = store.uploadAt(r.path);
            if (u != null) return u;
            if (store.lineByUrl(r.path) != null) h = UserApi::netCall;
        }
        if (h == null) return null;
        try {
            return h.handle(r);
        } catch (Http.Refused refused) {
            return Http.answer(refused.status, refused.getMessage());
        }
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(ex, code, Http.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
