/*
 * Fills the home-screen widget on each system update: three background tasks fetch the prepaid
 * balance, the postpaid balance and the consumption summary, and each one hands its parsed reply
 * to show. show turns the reply's codigo into one line of text and passes the reply's token to
 * MyHelper.updateToken. It then pushes the one shared RemoteViews to every widget id. The tasks
 * can finish in any order, so each push carries whichever lines have been set so far.
 */
package com.lordalin.movistarwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.lordalin.movistarwidget.jsonmodels.Mensaje;
import com.lordalin.movistarwidget.tasks.ConsumedTask;
import com.lordalin.movistarwidget.tasks.PostpaidTask;
import com.lordalin.movistarwidget.tasks.PrepaidTask;
import com.lordalin.movistarwidget.utils.GenericMessage;
import com.lordalin.movistarwidget.utils.MyHelper;

/**
 * The home-screen widget: every update fetches the prepaid balance, the postpaid balance and the
 * consumption summary, and shows each on its own line.
 */
public class BalanceWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One RemoteViews gathers the three texts, so each update shows all that have arrived.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        // A null result means no parsed reply, so every argument drawn from it is null and show
        // falls back to the error text. The figures string is only formatted when a result exists.
        new PrepaidTask(result -> show(context, appWidgetManager, appWidgetIds, views, R.id.prepago,
                result == null ? null : result.getMensaje(), result == null ? null : result.getToken(),
                result == null ? null : context.getString(R.string.prepago, result.getSaldoTotal()))).execute(context);
        new PostpaidTask(result -> show(context, appWidgetManager, appWidgetIds, views, R.id.postpago,
                result == null ? null : result.getMensaje(), result == null ? null : result.getToken(),
                result == null ? null : context.getString(R.string.postpago, result.getSaldoPagar(), result.getSaldoMora()))).execute(context);
        new ConsumedTask(result -> show(context, appWidgetManager, appWidgetIds, views, R.id.consumo,
                result == null ? null : result.getMensaje(), result == null ? null : result.getToken(),
                result == null ? null : context.getString(R.string.consumo, result.getConsumoDatos(), result.getConsumoVoz(), result.getConsumoSms()))).execute(context);
    }

    /**
     * Shows the figures when mensaje's code is valid, the sign-in text on a login timeout, the
     * server's descripcion on any other code and the error text when there is no reply; then
     * stores the reply's token for the next request.
     */
    private static void show(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, RemoteViews views,
                             int viewId, Mensaje mensaje, String token, String figures) {
        String text = context.getString(R.string.error);
        if (mensaje != null) {
            GenericMessage message = new GenericMessage(mensaje.getCodigo());
            // Example: codigo "0" shows the formatted figures, the login-timeout code shows
            // R.string.login, and a code such as "-3" shows the server's descripcion as it came.
            text = message.isValid() ? figures : message.isLoginTimeout() ? context.getString(R.string.login) : mensaje.getDescripcion();
        }
        // This runs whatever the outcome, so a sign-in or error reply also hands its token over
        // before the line is redrawn.
        MyHelper.updateToken(context, token);
        views.setTextViewText(viewId, text);
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

}
