/*
 * Gson target for the consumption summary reply. BalanceWidget passes consumoDatos, consumoVoz and
 * consumoSms unchanged into R.string.consumo, so any unit or number format comes from the server.
 */
package com.lordalin.movistarwidget.jsonmodels.misconsumos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistarwidget.jsonmodels.Mensaje;

/**
 * Gson model for the consumption summary reply: data, voice and SMS use, each as a String.
 */
public class MisConsumos {

    /**
     * Null when the reply has no mensaje object; BalanceWidget.show treats that like no reply and
     * shows the error text.
     */
    @SerializedName("mensaje")
    @Expose
    private Mensaje mensaje;
    @SerializedName("consumoDatos")
    @Expose
    private String consumoDatos;
    @SerializedName("consumoVoz")
    @Expose
    private String consumoVoz;
    @SerializedName("consumoSms")
    @Expose
    private String consumoSms;
    /**
     * Passed to MyHelper.updateToken after every reply, whether or not codigo is valid.
     */
    @SerializedName("token")
    @Expose
    private String token;

    public Mensaje getMensaje() {
        return mensaje;
    }

    public void setMensaje(Mensaje mensaje) {
        this.mensaje = mensaje;
    }

    public String getConsumoDatos() {
        return consumoDatos;
    }

    public void setConsumoDatos(String consumoDatos) {
        this.consumoDatos = consumoDatos;
    }

    public String getConsumoVoz() {
        return consumoVoz;
    }

    public void setConsumoVoz(String consumoVoz) {
        this.consumoVoz = consumoVoz;
    }

    public String getConsumoSms() {
        return consumoSms;
    }

    public void setConsumoSms(String consumoSms) {
        this.consumoSms = consumoSms;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
