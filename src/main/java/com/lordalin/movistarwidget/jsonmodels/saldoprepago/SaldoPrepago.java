/*
 * Gson model of the prepaid balance reply that PrepaidTask fills: a message, a list of Bolsa
 * buckets, a total balance and a token. Values stay as the strings received, and the total is read
 * from the reply, not summed from the buckets.
 */
package com.lordalin.movistarwidget.jsonmodels.saldoprepago;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistarwidget.jsonmodels.Mensaje;

import java.util.List;

public class SaldoPrepago {

    @SerializedName("mensaje")
    @Expose
    private Mensaje mensaje;
    /**
     * Stays null when the reply has no "bolsas" key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("bolsas")
    @Expose
    private List<Bolsa> bolsas = null;
    @SerializedName("saldoTotal")
    @Expose
    private String saldoTotal;
    @SerializedName("token")
    @Expose
    private String token;

    public Mensaje getMensaje() {
        return mensaje;
    }

    public void setMensaje(Mensaje mensaje) {
        this.mensaje = mensaje;
    }

    public List<Bolsa> getBolsas() {
        return bolsas;
    }

    public void setBolsas(List<Bolsa> bolsas) {
        this.bolsas = bolsas;
    }

    public String getSaldoTotal() {
        return saldoTotal;
    }

    public void setSaldoTotal(String saldoTotal) {
        this.saldoTotal = saldoTotal;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Prints the token in plain text, so keep this string out of logs or shared output; mensaje
     * and bolsas appear through their own toString.
     */
    @Override
    public String toString() {
        return "SaldoPrepago{" +
                "mensaje=" + mensaje +
                ", bolsas=" + bolsas +
                ", saldoTotal='" + saldoTotal + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
