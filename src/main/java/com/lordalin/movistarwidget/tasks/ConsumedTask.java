/*
 * Fetches the consumption summary off the main thread and hands the parsed MisConsumos, or null on
 * any failure, to the listener on the main thread. Phone, country code and token come from the
 * shared preferences file that MyHelper also writes.
 */
package com.lordalin.movistarwidget.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.lordalin.movistarwidget.jsonmodels.misconsumos.MisConsumos;
import com.lordalin.movistarwidget.utils.MyUrls;
import com.lordalin.movistarwidget.utils.RestClient;

public class ConsumedTask extends AsyncTask<Context, Void, MisConsumos> {

    private OnServiceListener<MisConsumos> listener;

    public ConsumedTask(OnServiceListener<MisConsumos>  listener) {
        this.listener = listener;
    }

    /**
     * args[0] must be a Context. Calling execute() with no argument throws inside the try, so the
     * task returns null.
     */
    @Override
    protected MisConsumos doInBackground(Context... args) {
        try {

            SharedPreferences preferences = args[0].getSharedPreferences("com.lordalin.mimovistar", Context.MODE_PRIVATE);

            // Missing preferences fall back to country 0 and to "0" for phone and token, so a
            // request is still sent and the server must reject it.
            RestClient restClient = new RestClient(MyUrls.getUrlMisConsumos(preferences.getInt("codPais", 0), preferences.getString("telefono", "0"), preferences.getString("token", "0"), args[0]));
            restClient.Execute();
            return new Gson().fromJson(restClient.getResponse(), MisConsumos.class);
        } catch (Exception e) {
            // Network, HTTP and JSON errors all end here, so the listener cannot tell one failure
            // from another.
            return null;
        }

    }

    @Override
    protected void onPostExecute(MisConsumos result) {
        super.onPostExecute(result);
        // Runs on the main thread, so the listener can update views directly, but it must handle a
        // null result.
        this.listener.onServiceCallback(result);
    }
}
