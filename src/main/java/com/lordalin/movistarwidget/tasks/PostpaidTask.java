/*
 * Fetches the postpaid balance in the background and passes the parsed SaldoPostpago, or null on
 * any failure, to the listener on the main thread. It follows the same steps as the other two
 * tasks and differs from them only in its URL and target class.
 */
package com.lordalin.movistarwidget.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.lordalin.movistarwidget.jsonmodels.saldopostpago.SaldoPostpago;
import com.lordalin.movistarwidget.utils.MyUrls;
import com.lordalin.movistarwidget.utils.RestClient;

public class PostpaidTask extends AsyncTask<Context, Void, SaldoPostpago> {

    private OnServiceListener<SaldoPostpago> listener;

    public PostpaidTask(OnServiceListener<SaldoPostpago>  listener) {
        this.listener = listener;
    }

    @Override
    protected SaldoPostpago doInBackground(Context... args) {
        try {

            // Uses the same preference file MyHelper.updateToken writes, so a token refreshed
            // there is picked up here.
            SharedPreferences preferences = args[0].getSharedPreferences("com.lordalin.mimovistar", Context.MODE_PRIVATE);

            // MyUrls may choose a different server on each run, because getServers picks one at
            // random when op_server is unset.
            RestClient restClient = new RestClient(MyUrls.getUrlSaldoPostpago(preferences.getInt("codPais", 0), preferences.getString("telefono", "0"), preferences.getString("token", "0"), args[0]));
            restClient.Execute();
            return new Gson().fromJson(restClient.getResponse(), SaldoPostpago.class);
        } catch (Exception e) {
            // Every exception, including a missing Context in args, becomes a null result.
            return null;
        }

    }

    @Override
    protected void onPostExecute(SaldoPostpago result) {
        super.onPostExecute(result);
        // Always called, even with null, so the listener must check for null before reading
        // fields.
        this.listener.onServiceCallback(result);
    }
}
