/*
 * Maps the consulta table as an entity whose only column is its required int key idconsulta, read
 * and set through plain accessors.
 */
package com.lantarix.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "consulta")
public class Consulta {

    @Id
    @Column(name = "idconsulta", nullable = false)
    private int idconsulta;

    public int getIdconsulta() {
        return idconsulta;
    }

    public void setIdconsulta(int idconsulta) {
        this.idconsulta = idconsulta;
    }

}
