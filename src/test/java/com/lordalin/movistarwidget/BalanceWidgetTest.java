/*
 * Runs BalanceWidget end to end under Robolectric against a local HttpServer that answers each
 * reply name with a canned JSON body. setUp points op_server at that server and stores a country
 * code, phone and starting token in the preferences the tasks read. It also loads a valid reply
 * for each endpoint. Each test may swap replies before WidgetRun.addWidget drives one update.
 */
package com.lordalin.movistarwidget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BalanceWidgetTest {

    /**
     * Shared head of every valid reply, with codigo "0" and token "t1". Each reply in setUp
     * appends its figures and the closing brace.
     */
    private static final String OK = "{\"mensaje\": {\"codigo\": \"0\"}, \"token\": \"t1\", ";
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final List<String> sentTokens = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port, which is read back below for op_server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // /director/<group>/<reply>/<codPais>/<telefono>/AMT/<version>/<token>
            String[] path = exchange.getRequestURI().getPath().split("/");
            // Splitting on "/" yields an empty first element, so path[3] is the reply name and
            // path[8] is the token. Recording the token lets tests check what each request sent.
            sentTokens.add(path[8]);
            byte[] body = replies.get(path[3]).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("op_server", "http://127.0.0.1:" + server.getAddress().getPort());
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.lordalin.mimovistar", Context.MODE_PRIVATE);
        // commit writes synchronously, so the values are in place before the update starts.
        preferences.edit().putInt("codPais", 502).putString("telefono", "55550001").putString("token", "t0").commit();
        replies.put("consultasaldoprepago", OK + "\"saldoTotal\": \"12.50\"}");
        replies.put("consultafacturas", OK + "\"saldoPagar\": \"75.50\", \"saldoMora\": \"30.00\"}");
        replies.put("consumogeneralwidget", OK + "\"consumoDatos\": \"120.5\", \"consumoVoz\": \"33\", \"consumoSms\": \"4\"}");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("op_server");
    }

    @Test
    public void showsPrepaidBalance() throws InterruptedException {
        assertEquals("Saldo: 12.50", WidgetRun.addWidget()[0]);
    }

    @Test
    public void showsPostpaidBalance() throws InterruptedException {
        assertEquals("A pagar: 75.50, en mora: 30.00", WidgetRun.addWidget()[1]);
    }

    @Test
    public void showsConsumption() throws InterruptedException {
        assertEquals("Datos: 120.5, voz: 33, SMS: 4", WidgetRun.addWidget()[2]);
    }

    @Test
    public void storesTheReplyTokenForTheNextUpdateAndKeepsItOnABlankOne() throws InterruptedException {
        WidgetRun.addWidget();
        assertEquals("t0", sentTokens.get(0));
        assertEquals("t1", preferences.getString("token", null));
        // Replacing "t1" with a space makes each reply's token blank. The second run then checks
        // that all three tasks send t1 again and that the stored t1 stays in place.
        replies.replaceAll((name, body) -> body.replace("t1", " "));
        sentTokens.clear();
        WidgetRun.addWidget();
        assertEquals(List.of("t1", "t1", "t1"), sentTokens);
        assertEquals("t1", preferences.getString("token", null));
    }

    @Test
    public void showsSignInDescripcionOrErrorForBadReplies() throws InterruptedException {
        // Covers the three display branches: the login-timeout code, another code with its
        // descripcion, and a body that is not JSON, which yields no parsed reply and so the error
        // text.
        replies.put("consultasaldoprepago", "{\"mensaje\": {\"codigo\": \"-1107\", \"descripcion\": \"x\"}}");
        replies.put("consultafacturas", "{\"mensaje\": {\"codigo\": \"-3\", \"descripcion\": \"Servicio no disponible\"}}");
        replies.put("consumogeneralwidget", "<html>");
        assertArrayEquals(new String[] {"Inicia sesión de nuevo", "Servicio no disponible", "No se pudo consultar el saldo"},
                WidgetRun.addWidget());
    }

    @Test
    public void showsErrorWithoutServer() throws InterruptedException {
        // With the server stopped the connection fails, so the prepaid task gets no reply and
        // shows the error text.
        server.stop(0);
        assertEquals("No se pudo consultar el saldo", WidgetRun.addWidget()[0]);
    }

}
