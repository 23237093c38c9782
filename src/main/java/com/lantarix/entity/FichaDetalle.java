/*
 * Maps one fichadetalle row: a consultation sheet for one patient, with a specialty, a physician,
 * a creation date and a set of vital signs and habits. Every measurement is a text column, not a
 * number, so values are stored as given and nothing here checks or converts them. The id is
 * assigned by the caller, typically from FichaDetalleDAO.idMax, and cedulapaciente is the column
 * HistorialClinico joins on to list a patient's sheets. Only diagnostico and tratamiento are
 * mapped as nullable; every other column is marked non-null.
 */
package com.lantarix.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "fichadetalle")
public class FichaDetalle {

    /**
     * No generated value is declared, so this must be set before saving; FichaDetalleDAO.idMax
     * offers max plus one, which two concurrent inserts could both read.
     */
    @Id
    @Column(name = "idfichadetalle", nullable = false)
    private int idfichadetalle;

    /**
     * Length 13 matches Paciente.cedula and HistorialClinico.cedulapaciente, so the same value
     * links the sheet to the patient and the history.
     */
    @Column(name = "cedulapaciente", nullable = false, length = 13)
    private String cedulapaciente;

    /**
     * Specialty and physician are plain integer ids here; no relation object is mapped for either.
     */
    @Column(name = "idespecialidad", nullable = false)
    private int idespecialidad;

    @Column(name = "idmedico", nullable = false)
    private int idmedico;

    /**
     * Kept as a String, so the date format is whatever the caller writes and ordering by this
     * column is textual.
     */
    @Column(name = "fechacracion", nullable = false)
    private String fechacracion;

    /**
     * Vital signs from here on are free text up to 45 characters each, so units and formats come
     * from the caller.
     */
    @Column(name = "temperatura", nullable = false, length = 45)
    private String temperatura;

    /**
     * This column is the one FichaDetalleDAO.findByLike searches with a substring match.
     */
    @Column(name = "precion", nullable = false, length = 45)
    private String precion;

    @Column(name = "frecrespiratoria", nullable = false, length = 45)
    private String frecrespiratoria;

    @Column(name = "pulso", nullable = false, length = 45)
    private String pulso;

    @Column(name = "peso", nullable = false, length = 45)
    private String peso;

    @Column(name = "alcohol", nullable = false, length = 45)
    private String alcohol;

    @Column(name = "ejercicio", nullable = false, length = 45)
    private String ejercicio;

    /**
     * Nullable, unlike the fields around it, so a sheet may be saved before a diagnosis is
     * written; up to 150 characters.
     */
    @Column(name = "diagnostico", nullable = true, length = 150)
    private String diagnostico;

    @Column(name = "medicamento", nullable = false, length = 45)
    private String medicamento;

    @Column(name = "fuma", nullable = false, length = 45)
    private String fuma;

    /**
     * Stored as given; nothing in this class derives it from peso and talla, so the three can
     * disagree.
     */
    @Column(name = "imc", nullable = false, length = 45)
    private String imc;

    @Column(name = "perimetrocintura", nullable = false, length = 45)
    private String perimetrocintura;

    @Column(name = "perimetrobranqual", nullable = false, length = 45)
    private String perimetrobranqual;

    @Column(name = "perimetropantorrilla", nullable = false, length = 45)
    private String perimetropantorrilla;

    @Column(name = "apetito", nullable = false, length = 45)
    private String apetito;

    @Column(name = "micccion", nullable = false, length = 45)
    private String micccion;

    @Column(name = "sed", nullable = false, length = 45)
    private String sed;

    @Column(name = "sueno", nullable = false, length = 45)
    private String sueno;

    @Column(name = "talla", nullable = false, length = 45)
    private String talla;

    /**
     * Nullable and up to 150 characters, like diagnostico, so treatment may be left empty.
     */
    @Column(name = "tratamiento", nullable = true, length = 150)
    private String tratamiento;

    public int getIdfichadetalle() {
        return idfichadetalle;
    }

    /**
     * Changing the id on a loaded entity and saving makes JPA treat it as a different row rather
     * than renaming the existing one.
     */
    public void setIdfichadetalle(int idfichadetalle) {
        this.idfichadetalle = idfichadetalle;
    }

    public String getCedulapaciente() {
        return cedulapaciente;
    }

    /**
     * This value decides which HistorialClinico lists the sheet, through that class's fichadetalle
     * join.
     */
    public void setCedulapaciente(String cedulapaciente) {
        this.cedulapaciente = cedulapaciente;
    }

    public int getIdespecialidad() {
        return idespecialidad;
    }

    public void setIdespecialidad(int idespecialidad) {
        this.idespecialidad = idespecialidad;
    }

    public int getIdmedico() {
        return idmedico;
    }

    public void setIdmedico(int idmedico) {
        this.idmedico = idmedico;
    }

    public String getFechacracion() {
        return fechacracion;
    }

    /**
     * Any text is accepted; a value longer than the database column allows fails only when the row
     * is written.
     */
    public void setFechacracion(String fechacracion) {
        this.fechacracion = fechacracion;
    }

    public String getTemperatura() {
        return temperatura;
    }

    public void setTemperatura(String temperatura) {
        this.temperatura = temperatura;
    }

    public String getPrecion() {
        return precion;
    }

    /**
     * Values stored here are what findByLike matches, so a consistent format keeps searches
     * predictable.
     */
    public void setPrecion(String precion) {
        this.precion = precion;
    }

    public String getFrecrespiratoria() {
        return frecrespiratoria;
    }

    public void setFrecrespiratoria(String frecrespiratoria) {
        this.frecrespiratoria = frecrespiratoria;
    }

    public String getPulso() {
        return pulso;
    }

    public void setPulso(String pulso) {
        this.pulso = pulso;
    }

    public String getPeso() {
        return peso;
    }

    public void setPeso(String peso) {
        this.peso = peso;
    }

    public String getAlcohol() {
        return alcohol;
    }

    public void setAlcohol(String alcohol) {
        this.alcohol = alcohol;
    }

    public String getEjercicio() {
        return ejercicio;
    }

    public void setEjercicio(String ejercicio) {
        this.ejercicio = ejercicio;
    }

    public String getDiagnostico() {
        return diagnostico;
    }

    public void setDiagnostico(String diagnostico) {
        this.diagnostico = diagnostico;
    }

    public String getMedicamento() {
        return medicamento;
    }

    public void setMedicamento(String medicamento) {
        this.medicamento = medicamento;
    }

    public String getFuma() {
        return fuma;
    }

    public void setFuma(String fuma) {
        this.fuma = fuma;
    }

    public String getImc() {
        return imc;
    }

    public void setImc(String imc) {
        this.imc = imc;
    }

    public String getPerimetrocintura() {
        return perimetrocintura;
    }

    public void setPerimetrocintura(String perimetrocintura) {
        this.perimetrocintura = perimetrocintura;
    }

    public String getPerimetrobranqual() {
        return perimetrobranqual;
    }

    public void setPerimetrobranqual(String perimetrobranqual) {
        this.perimetrobranqual = perimetrobranqual;
    }

    public String getPerimetropantorrilla() {
        return perimetropantorrilla;
    }

    public void setPerimetropantorrilla(String perimetropantorrilla) {
        this.perimetropantorrilla = perimetropantorrilla;
    }

    public String getApetito() {
        return apetito;
    }

    public void setApetito(String apetito) {
        this.apetito = apetito;
    }

    public String getMicccion() {
        return micccion;
    }

    public void setMicccion(String micccion) {
        this.micccion = micccion;
    }

    public String getSed() {
        return sed;
    }

    public void setSed(String sed) {
        this.sed = sed;
    }

    public String getSueno() {
        return sueno;
    }

    public void setSueno(String sueno) {
        this.sueno = sueno;
    }

    public String getTalla() {
        return talla;
    }

    public void setTalla(String talla) {
        this.talla = talla;
    }

    public String getTratamiento() {
        return tratamiento;
    }

    public void setTratamiento(String tratamiento) {
        this.tratamiento = tratamiento;
    }

}
