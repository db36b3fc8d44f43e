/*
 * Drives the widget from the test side. addWidget makes ShadowAppWidgetManager create a
 * BalanceWidget instance, which triggers onUpdate, then polls the rendered view until all three
 * lines are filled. The run test reads codPais, telefono and token from system properties into the
 * preferences, queries the configured server, and prints the three lines and the token left stored
 * afterwards.
 */
package com.lordalin.movistarwidget;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The host's part, run under Robolectric: writes the preferences from the system properties
 * codPais, telefono and token (a stand-in for the sign-in, which this project does not hold), adds
 * the widget, waits for its three tasks and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRun {

    @Test
    public void run() throws InterruptedException {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.lordalin.mimovistar", Context.MODE_PRIVATE);
        // Integer.parseInt throws NumberFormatException when the codPais property is missing or
        // not a number, so the run fails before any request.
        preferences.edit()
                .putInt("codPais", Integer.parseInt(System.getProperty("codPais")))
                .putString("telefono", System.getProperty("telefono"))
                .putString("token", System.getProperty("token")).commit();
        String[] texts = addWidget();
        System.out.println("prepago: " + texts[0]);
        System.out.println("postpago: " + texts[1]);
        System.out.println("consumo: " + texts[2]);
        System.out.println("token: " + preferences.getString("token", null));
    }

    /**
     * Adds a widget, which calls BalanceWidget.onUpdate, and returns its three texts once each
     * task has shown one, or after ten seconds.
     */
    static String[] addWidget() throws InterruptedException {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int widgetId = widgets.createWidget(BalanceWidget.class, R.layout.widget);
        // An empty string marks a line not yet shown; the loop stops once every TextView holds
        // some non-empty text.
        String[] texts = {"", "", ""};
        int[] viewIds = {R.id.prepago, R.id.postpago, R.id.consumo};
        // At most 200 rounds of 50 ms, about ten seconds. Any line still empty after that is
        // returned as an empty string.
        for (int wait = 0; wait < 200 && Arrays.asList(texts).contains(""); wait++) {
            Thread.sleep(50);
            // Idling runs work queued on the main thread, so callbacks posted there can update the
            // widget before the view is read.
            shadowOf(Looper.getMainLooper()).idle();
            View view = widgets.getViewFor(widgetId);
            for (int i = 0; i < 3; i++) {
                texts[i] = ((TextView) view.findViewById(viewIds[i])).getText().toString();
            }
        }
        return texts;
    }

}
