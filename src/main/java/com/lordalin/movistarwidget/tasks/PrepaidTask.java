/*
 * Fetches the prepaid balance in the background and passes the parsed SaldoPrepago, or null on any
 * failure, to the listener on the main thread. The shared preferences supply the country code,
 * phone and token for the request URL.
 */
package com.lordalin.movistarwidget.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.lordalin.movistarwidget.jsonmodels.saldoprepago.SaldoPrepago;
import com.lordalin.movistarwidget.utils.MyUrls;
import com.lordalin.movistarwidget.utils.RestClient;

public class PrepaidTask extends AsyncTask<Context, Void, SaldoPrepago> {

    private OnServiceListener<SaldoPrepago> listener;

    public PrepaidTask(OnServiceListener<SaldoPrepago>  listener) {
        this.listener = listener;
    }

    @Override
    protected SaldoPrepago doInBackground(Context... args) {
        try {

            SharedPreferences preferences = args[0].getSharedPreferences("com.lordalin.mimovistar", Context.MODE_PRIVATE);

            // Defaults of 0 and "0" keep the call going even before the user has logged in.
            RestClient restClient = new RestClient(MyUrls.getUrlSaldoPrepago(preferences.getInt("codPais", 0), preferences.getString("telefono", "0"), preferences.getString("token", "0"), args[0]));
            restClient.Execute();
            return new Gson().fromJson(restClient.getResponse(), SaldoPrepago.class);
        } catch (Exception e) {
            // Swallows the cause, so a parse error and a network error look the same to the
            // caller.
            return null;
        }

    }

    @Override
    protected void onPostExecute(SaldoPrepago result) {
        super.onPostExecute(result);
        // The listener is held strongly until the task ends, so a listener that holds views keeps
        // them alive until then.
        this.listener.onServiceCallback(result);
    }
}
