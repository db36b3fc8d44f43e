/*
 * Builds the three request URLs from a server base and a fixed path with country, phone, app
 * version and token. The base comes from getServers, so the system property op_server overrides
 * the randomly chosen host for all three.
 */
package com.lordalin.movistarwidget.utils;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Random;

public class MyUrls {

    // Uses the system property op_server for both keys when it is set; otherwise picks one of the
    // two server sets at random on every call.
    public static HashMap<String, String> getServers(){
        HashMap<String, String> servers = new HashMap<>();
        // A new Random on each call gives a fresh 50/50 pick each time, with no stickiness between
        // requests.
        Random r = new Random();
        String opServer = System.getProperty("op_server");
        if(opServer != null) {
            servers.put("op_server", opServer);
            servers.put("act_server", opServer);
        }else if(r.nextInt(2) == 0) {
            servers.put("op_server", "https://www.amt.movistar.com.gt");
            servers.put("act_server", "https://www.amt.movistar.com.gt/update");
        }else{
            servers.put("op_server", "https://www.amt.movistar.com.sv");
            servers.put("act_server", "https://www.amt.movistar.com.sv/update");
        }
        return servers;

    }

    public static String getUrlSaldoPrepago(int codPais, String telefono, String token, Context context){
        // Only op_server is used here. codPais goes in unescaped as a number, and the other parts
        // go through Uri.encode, so a space in the phone becomes %20 and slashes cannot add path
        // segments.
        return String.format("%s/director/consultasaldos/consultasaldoprepago/%s/%s/AMT/%s/%s", MyUrls.getServers().get("op_server"), codPais, Uri.encode(telefono), Uri.encode(MyHelper.getAppVersion()), Uri.encode(token));
    }

    public static String getUrlMisConsumos(int codPais, String telefono, String token, Context context){
        // Same layout as the prepaid URL; only the path under director differs.
        return String.format("%s/director/miconsumo/consumogeneralwidget/%s/%s/AMT/%s/%s", MyUrls.getServers().get("op_server"), codPais, Uri.encode(telefono), Uri.encode(MyHelper.getAppVersion()), Uri.encode(token));
    }

    public static String getUrlSaldoPostpago(int codPais, String telefono, String token, Context context){
        // Returns invoices for postpaid lines; argument order must match the format string
        // exactly, or values land in the wrong segment.
        return String.format("%s/director/consultasaldos/consultafacturas/%s/%s/AMT/%s/%s", MyUrls.getServers().get("op_server"), codPais, Uri.encode(telefono), Uri.encode(MyHelper.getAppVersion()), Uri.encode(token));
    }



}
