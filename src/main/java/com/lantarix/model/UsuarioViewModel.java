/*
 * Carries a login answer in three fields: status and error as strings, and usuario as the matched
 * entity. The tests expect status "200" with the message "Datos correctos" and the usuario on a
 * match, and status "401" with no usuario on a wrong password.
 */
package com.lantarix.model;

import com.lantarix.entity.Usuario;

/**
 * The answer of Usuario/Login: a status code, a message and, on success, the usuario.
 */
public class UsuarioViewModel {

    private String error;

    private String status;

    private Usuario usuario;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

}
