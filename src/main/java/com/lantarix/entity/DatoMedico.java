/*
 * Maps one datomedico row: a detail text tied to a tipo de dato medico and an especialidad by
 * plain integer ids. The idtipodatomedico column is mapped twice, as a writable int and as a
 * read-only TipoDatoMedico relation, so writes go through the int while reads can follow the
 * relation.
 */
package com.lantarix.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "datomedico")
public class DatoMedico {

    /**
     * No generated value is declared, so callers must set the id before saving.
     */
    @Id
    private int iddatomedico;

    @Column(name = "idtipodatomedico", nullable = false)
    private int idtipodatomedico;

    @Column(name = "idespecialida", nullable = false)
    private int idespecialida;

    @Column(name = "detalle", nullable = false, length = 10000)
    private String detalle;

    /**
     * Marked insertable and updatable false because idtipodatomedico already writes this column;
     * without that JPA would map the column twice for writing.
     */
    @ManyToOne
    @JoinColumn(name = "idtipodatomedico", referencedColumnName = "id", insertable = false, updatable = false)
    private TipoDatoMedico tipodatomedico;

    /**
     * Returns the relation as loaded; calling setIdtipodatomedico on a loaded entity does not
     * change this object.
     */
    public TipoDatoMedico getTipoDatoMedico() {
        return tipodatomedico;
    }

    public int getIddatomedico() {
        return iddatomedico;
    }

    public void setIddatomedico(int iddatomedico) {
        this.iddatomedico = iddatomedico;
    }

    public int getIdtipodatomedico() {
        return idtipodatomedico;
    }

    public void setIdtipodatomedico(int idtipodatomedico) {
        this.idtipodatomedico = idtipodatomedico;
    }

    public int getIdespecialida() {
        return idespecialida;
    }

    public void setIdespecialida(int idespecialida) {
        this.idespecialida = idespecialida;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

}
