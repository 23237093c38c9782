/*
 * Maps the usuario table, whose key is the same cedula string as the matching persona row. Besides
 * that key, it stores the required login user and password, each at most 45 characters, and an
 * administrator flag. Only the cedula field writes the shared column, and persona has no setter,
 * so it is filled only when a Usuario is loaded.
 */
package com.lantarix.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * A user who logs in with user and password, keyed by the cedula of its Persona.
 */
@Entity
@Table(name = "usuario")
public class Usuario {

    @Id
    @Column(name = "cedula", nullable = false, length = 13)
    private String cedula;

    @Column(name = "user", nullable = false, length = 45)
    private String user;

    @Column(name = "password", nullable = false, length = 45)
    private String password;

    /**
     * A boxed Boolean, so a row or request without the flag gives null rather than false.
     */
    @Column(name = "administrator")
    private Boolean administrator;

    /**
     * Read-only link over the id column, as in Paciente.
     */
    @OneToOne
    @JoinColumn(name = "cedula", referencedColumnName = "cedula", insertable = false, updatable = false)
    private Persona persona;

    public Persona getPersona() {
        return persona;
    }

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getAdministrator() {
        return administrator;
    }

    public void setAdministrator(Boolean administrator) {
        this.administrator = administrator;
    }

}
