/*
 * Maps the persona table, where one row of personal data is keyed by a cedula string of up to 13
 * characters that Usuario reuses as its own key. Only cedula is declared non-null, and the text
 * columns declare lengths of 45, or 150 for direccion. The idsexo and idestadocivil columns are
 * plain int values, not links to the Sexo or EstadoCivil entities, so loading a Persona joins
 * nothing.
 */
package com.lantarix.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The personal data of a patient, doctor or user, keyed by cedula. Paciente, Medico and Usuario
 * join it on that column.
 */
@Entity
@Table(name = "persona")
public class Persona {

    @Id
    @Column(name = "cedula", nullable = false, length = 13)
    private String cedula;

    @Column(name = "nombre", length = 45)
    private String nombre;

    @Column(name = "apellido", length = 45)
    private String apellido;

    /**
     * A primitive int, so a Persona built without an edad holds 0, and the same holds for idsexo
     * and idestadocivil.
     */
    @Column(name = "edad")
    private int edad;

    @Column(name = "telefono", length = 45)
    private String telefono;

    @Column(name = "idsexo")
    private int idsexo;

    @Column(name = "direccion", length = 150)
    private String direccion;

    @Column(name = "idestadocivil")
    private int idestadocivil;

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public int getEdad() {
        return edad;
    }

    public void setEdad(int edad) {
        this.edad = edad;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public int getIdsexo() {
        return idsexo;
    }

    public void setIdsexo(int idsexo) {
        this.idsexo = idsexo;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public int getIdestadocivil() {
        return idestadocivil;
    }

    public void setIdestadocivil(int idestadocivil) {
        this.idestadocivil = idestadocivil;
    }

}
