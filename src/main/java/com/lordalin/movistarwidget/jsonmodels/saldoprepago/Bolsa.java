/*
 * Gson model of one prepaid balance bucket inside SaldoPrepago's bolsas list: a code, a
 * description, a balance and an expiry date, each held as the raw string from the JSON. The
 * getters and setters add no parsing or validation, so any date or amount handling is left to the
 * caller.
 */
package com.lordalin.movistarwidget.jsonmodels.saldoprepago;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bolsa {

    @SerializedName("descBolsa")
    @Expose
    private String descBolsa;
    @SerializedName("codBolsa")
    @Expose
    private String codBolsa;
    @SerializedName("saldo")
    @Expose
    private String saldo;
    @SerializedName("fecVencimiento")
    @Expose
    private String fecVencimiento;

    public String getCodBolsa() {
        return codBolsa;
    }

    public void setCodBolsa(String codBolsa) {
        this.codBolsa = codBolsa;
    }

    public String getDescBolsa() {
        return descBolsa;
    }

    public void setDescBolsa(String descBolsa) {
        this.descBolsa = descBolsa;
    }

    public String getSaldo() {
        return saldo;
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
    }

    public String getFecVencimiento() {
        return fecVencimiento;
    }

    public void setFecVencimiento(String fecVencimiento) {
        this.fecVencimiento = fecVencimiento;
    }

}
