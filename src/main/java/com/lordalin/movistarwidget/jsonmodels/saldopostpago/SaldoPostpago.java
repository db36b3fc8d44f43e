/*
 * Gson model of the postpaid balance reply that PostpaidTask fills with fromJson. Each field is
 * bound to its JSON key by @SerializedName, so renaming a field is safe but changing a key string
 * breaks the mapping. Amounts, counts and the instalment data stay as the raw strings received,
 * and no getter parses or checks them. @Expose only takes effect when Gson is built with
 * excludeFieldsWithoutExposeAnnotation; the tasks use a plain new Gson(), so every field here is
 * read either way.
 */
package com.lordalin.movistarwidget.jsonmodels.saldopostpago;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistarwidget.jsonmodels.Mensaje;

import java.util.List;

public class SaldoPostpago {

    @SerializedName("mensaje")
    @Expose
    private Mensaje mensaje;
    /**
     * Stays null when the reply has no "factura" key, so callers must check for null before
     * iterating.
     */
    @SerializedName("factura")
    @Expose
    private List<Factura> factura = null;
    @SerializedName("cantidadRegistrosResultado")
    @Expose
    private String cantidadRegistrosResultado;
    @SerializedName("saldoPagar")
    @Expose
    private String saldoPagar;
    @SerializedName("saldoMora")
    @Expose
    private String saldoMora;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("saldoFinanciamiento")
    @Expose
    private String saldoFinanciamiento;
    @SerializedName("numCuota")
    @Expose
    private String numCuota;
    @SerializedName("montoCuota")
    @Expose
    private String montoCuota;



    public Mensaje getMensaje() {
        return mensaje;
    }

    public void setMensaje(Mensaje mensaje) {
        this.mensaje = mensaje;
    }

    public List<Factura> getFactura() {
        return factura;
    }

    public void setFactura(List<Factura> factura) {
        this.factura = factura;
    }

    public String getCantidadRegistrosResultado() {
        return cantidadRegistrosResultado;
    }

    public void setCantidadRegistrosResultado(String cantidadRegistrosResultado) {
        this.cantidadRegistrosResultado = cantidadRegistrosResultado;
    }

    public String getSaldoPagar() {
        return saldoPagar;
    }

    public void setSaldoPagar(String saldoPagar) {
        this.saldoPagar = saldoPagar;
    }

    public String getSaldoMora() {
        return saldoMora;
    }

    public void setSaldoMora(String saldoMora) {
        this.saldoMora = saldoMora;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSaldoFinanciamiento() {
        return saldoFinanciamiento;
    }

    public void setSaldoFinanciamiento(String saldoFinanciamiento) {
        this.saldoFinanciamiento = saldoFinanciamiento;
    }

    public String getNumCuota() {
        return numCuota;
    }

    public void setNumCuota(String numCuota) {
        this.numCuota = numCuota;
    }

    public String getMontoCuota() {
        return montoCuota;
    }

    public void setMontoCuota(String montoCuota) {
        this.montoCuota = montoCuota;
    }

}
