/*
 * Maps one paciente row keyed by cedula, the same value as the related Persona's key, so a patient
 * is a Persona with added medical fields. The Persona relation reuses the key column and is
 * read-only, so it is chosen only by setting cedula; no setter for it exists.
 */
package com.lantarix.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "paciente")
public class Paciente {

    /**
     * Up to 13 characters; HistorialClinico joins to this column to load its patient.
     */
    @Id
    @Column(name = "cedula", nullable = false, length = 13)
    private String cedula;

    @Column(name = "personacontacto", nullable = false, length = 45)
    private String personacontacto;

    @Column(name = "numexpediente", nullable = false, length = 45)
    private String numexpediente;

    @Column(name = "tiposangre", nullable = false, length = 45)
    private String tiposangre;

    @Column(name = "alergia", nullable = false, length = 150)
    private String alergia;

    /**
     * Uses the id column as the join column, so it must not be insertable or updatable or JPA
     * would write cedula twice.
     */
    @OneToOne
    @JoinColumn(name = "cedula", referencedColumnName = "cedula", insertable = false, updatable = false)
    private Persona persona;

    /**
     * Returns the Persona loaded for this cedula; it is not refreshed if setCedula is called
     * later.
     */
    public Persona getPersona() {
        return persona;
    }

    public String getCedula() {
        return cedula;
    }

    /**
     * Changing the key on a loaded entity makes JPA treat it as a different row.
     */
    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public String getPersonacontacto() {
        return personacontacto;
    }

    public void setPersonacontacto(String personacontacto) {
        this.personacontacto = personacontacto;
    }

    public String getNumexpediente() {
        return numexpediente;
    }

    public void setNumexpediente(String numexpediente) {
        this.numexpediente = numexpediente;
    }

    public String getTiposangre() {
        return tiposangre;
    }

    public void setTiposangre(String tiposangre) {
        this.tiposangre = tiposangre;
    }

    public String getAlergia() {
        return alergia;
    }

    public void setAlergia(String alergia) {
        this.alergia = alergia;
    }

}
