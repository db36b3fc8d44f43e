/*
 * Checks the URLs MyUrls builds on a fixed op_server, and the server pair it falls back to when
 * that property is absent.
 */
package com.lordalin.movistarwidget.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUrlsTest {

    @Test
    public void buildsEncodedPathsOnTheSetServer() {
        // The property is cleared in finally so that the second test, which needs it absent, is
        // unaffected even if an assertion here fails.
        System.setProperty("op_server", "http://127.0.0.1:1");
        try {
            // The path is /director/<group>/<reply>/<codPais>/<telefono>/AMT/<version>/<token>.
            // telefono and token are percent-encoded: "+" becomes %2B, "/" becomes %2F and a space
            // becomes %20.
            assertEquals("http://127.0.0.1:1/director/consultasaldos/consultasaldoprepago/1/5551234/AMT/3.8.0/ab%2Bc",
                    MyUrls.getUrlSaldoPrepago(1, "5551234", "ab+c", null));
            assertEquals("http://127.0.0.1:1/director/consultasaldos/consultafacturas/1/555%201234/AMT/3.8.0/a%2Fb",
                    MyUrls.getUrlSaldoPostpago(1, "555 1234", "a/b", null));
            assertEquals("http://127.0.0.1:1/director/miconsumo/consumogeneralwidget/502/5551234/AMT/3.8.0/t",
                    MyUrls.getUrlMisConsumos(502, "5551234", "t", null));
        } finally {
            System.clearProperty("op_server");
        }
    }

    @Test
    public void drawsBothServersFromOneSetWithoutTheSetting() {
        Map<String, String> servers = MyUrls.getServers();
        // Without op_server the URL uses an https host taken from getServers, and act_server is
        // op_server's address with /update appended.
        assertTrue(MyUrls.getUrlSaldoPrepago(1, "5551234", "t", null).matches("https://[^/]+/director/consultasaldos/.*"));
        assertEquals(servers.get("op_server") + "/update", servers.get("act_server"));
    }

}
