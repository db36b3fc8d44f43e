/*
 * Holds the status block that Gson reads from the mensaje object of each reply; in
 * BalanceWidget.show, codigo decides whether the figures, the sign-in text or descripcion is
 * shown.
 */
package com.lordalin.movistarwidget.jsonmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "mensaje" part of every reply. codigo is read with GenericMessage.
 */
public class Mensaje {

    @SerializedName("codigo")
    @Expose
    private String codigo;
    /**
     * Shown to the user word for word when codigo is neither valid nor a login timeout.
     */
    @SerializedName("descripcion")
    @Expose
    private String descripcion;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

}
