/*
 * Maps one detalleconsulta row, the value recorded for one DatoMedico within one consulta,
 * identified by both ids through DetalleKey. The iddatomedico column also backs a read-only
 * DatoMedico relation, so saving uses the int ids and reading can reach the dato's detail and
 * type.
 */
package com.lantarix.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@IdClass(DetalleKey.class)
@Table(name = "detalleconsulta")
public class DetalleConsulta {

    @Id
    private int idconsulta;

    @Id
    private int iddatomedico;

    @Column(name = "valor", nullable = false, length = 50)
    private String valor;

    @Column(name = "nota", nullable = true, length = 50)
    private String nota;
    
    /**
     * Read-only because iddatomedico already writes this column; set the int to change the link.
     */
    @OneToOne
    @JoinColumn(name = "iddatomedico", referencedColumnName = "iddatomedico", insertable = false, updatable = false)
    private DatoMedico datomedico;
    
    public DatoMedico getDatoMedico() {
        return datomedico;
    }

    public int getIdconsulta() {
        return idconsulta;
    }

    public void setIdconsulta(int idconsulta) {
        this.idconsulta = idconsulta;
    }

    public int getIddatomedico() {
        return iddatomedico;
    }

    public void setIddatomedico(int iddatomedico) {
        this.iddatomedico = iddatomedico;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getNota() {
        return nota;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

}
