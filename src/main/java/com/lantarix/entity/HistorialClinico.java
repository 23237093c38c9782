/*
 * Maps one historiaclinico row, the clinical history of one patient, keyed by the patient's
 * cedula. That key also drives two read-only relations: the Paciente with the same cedula, and the
 * list of FichaDetalle rows whose cedulapaciente equals it. Creation and modification dates are
 * plain text, and nothing here updates fechamodificacion on a change, so callers must set it. Both
 * relations are mapped with insertable and updatable false, so saving a history never writes to
 * paciente or fichadetalle.
 */
package com.lantarix.entity;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "historiaclinico")
public class HistorialClinico {

    /**
     * Doubles as the link to Paciente and to the fichas, so one history per patient cedula.
     */
    @Id
    @Column(name = "cedulapaciente", nullable = false, length = 13)
    private String cedulapaciente;

    @Column(name = "codigo", nullable = false, length = 20)
    private String codigo;

    /**
     * Plain text id of a user; no relation to Usuario is mapped here.
     */
    @Column(name = "cedulausuario", nullable = false, length = 13)
    private String cedulausuario;

    @Column(name = "antecedentes", nullable = false, length = 150)
    private String antecedentes;

    @Column(name = "fechacreacion", nullable = false)
    private String fechacreacion;

    @Column(name = "fechamodificacion", nullable = false)
    private String fechamodificacion;

    /**
     * Separate from Paciente.tiposangre; this class does not copy or compare the two.
     */
    @Column(name = "tiposangre", nullable = false, length = 45)
    private String tiposangre;

    @Column(name = "cirujias", nullable = false, length = 150)
    private String cirujias;

    @Column(name = "alergias", nullable = false, length = 45)
    private String alergias;

    /**
     * Joins on this entity's own key column, hence read-only; set cedulapaciente to change which
     * patient loads.
     */
    @OneToOne
    @JoinColumn(name = "cedulapaciente", referencedColumnName = "cedula", insertable = false, updatable = false)
    private Paciente paciente;

    /**
     * Here the join column names the cedulapaciente column of fichadetalle, matched against this
     * entity's cedulapaciente. The relation is lazy by JPA default, so the list loads on first
     * access.
     */
    @OneToMany
    @JoinColumn(name = "cedulapaciente", referencedColumnName = "cedulapaciente", insertable = false, updatable = false)
    private List<FichaDetalle> fichadetalle;

    /**
     * Returns the mapped list as held by the entity; adding to it does not insert fichas because
     * the join is read-only.
     */
    public List<FichaDetalle> getFichaDetalle() {
        return fichadetalle;
    }

    public Paciente getPaciente() {
        return paciente;
    }

    public String getCedulapaciente() {
        return cedulapaciente;
    }

    /**
     * Changing the key on a loaded entity makes JPA treat it as a different row and changes which
     * patient and fichas it links to.
     */
    public void setCedulapaciente(String cedulapaciente) {
        this.cedulapaciente = cedulapaciente;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getCedulausuario() {
        return cedulausuario;
    }

    public void setCedulausuario(String cedulausuario) {
        this.cedulausuario = cedulausuario;
    }

    public String getAntecedentes() {
        return antecedentes;
    }

    public void setAntecedentes(String antecedentes) {
        this.antecedentes = antecedentes;
    }

    public String getFechacreacion() {
        return fechacreacion;
    }

    public void setFechacreacion(String fechacreacion) {
        this.fechacreacion = fechacreacion;
    }

    public String getFechamodificacion() {
        return fechamodificacion;
    }

    public void setFechamodificacion(String fechamodificacion) {
        this.fechamodificacion = fechamodificacion;
    }

    public String getTiposangre() {
        return tiposangre;
    }

    public void setTiposangre(String tiposangre) {
        this.tiposangre = tiposangre;
    }

    public String getCirujias() {
        return cirujias;
    }

    public void setCirujias(String cirujias) {
        this.cirujias = cirujias;
    }

    public String getAlergias() {
        return alergias;
    }

    public void setAlergias(String alergias) {
        this.alergias = alergias;
    }

}
