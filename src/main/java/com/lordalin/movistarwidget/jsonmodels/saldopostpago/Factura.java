/*
 * Holds one invoice from the factura list that Gson reads into SaldoPostpago: its number, due date
 * and amount. All three are kept as the server's strings with no parsing.
 */
package com.lordalin.movistarwidget.jsonmodels.saldopostpago;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One invoice from the "factura" list of SaldoPostpago.
 */
public class Factura {

    @SerializedName("numFactura")
    @Expose
    private String numFactura;
    @SerializedName("fecVencimiento")
    @Expose
    private String fecVencimiento;
    /**
     * Kept as a String, so nothing here converts it to a number; any arithmetic must parse it
     * first.
     */
    @SerializedName("monto")
    @Expose
    private String monto;

    public String getNumFactura() {
        return numFactura;
    }

    public void setNumFactura(String numFactura) {
        this.numFactura = numFactura;
    }

    public String getFecVencimiento() {
        return fecVencimiento;
    }

    public void setFecVencimiento(String fecVencimiento) {
        this.fecVencimiento = fecVencimiento;
    }

    public String getMonto() {
        return monto;
    }

    public void setMonto(String monto) {
        this.monto = monto;
    }

}
