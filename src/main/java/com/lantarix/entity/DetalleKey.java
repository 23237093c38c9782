/*
 * Composite id class for DetalleConsulta, holding the consulta and dato medico ids. Two keys are
 * equal only when both ids match, and hashCode uses the same pair, so JPA lookups and caches treat
 * them consistently.
 */
package com.lantarix.entity;

import java.io.Serializable;
import java.util.Objects;

public class DetalleKey implements Serializable{
    
    private int idconsulta;
    
    private int iddatomedico;
    
    public void setIdconsulta(int idconsulta) {
        this.idconsulta = idconsulta;
    }

    public void setIddatomedico(int iddatomedico) {
        this.iddatomedico = iddatomedico;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DetalleKey other && other.idconsulta == idconsulta && other.iddatomedico == iddatomedico;
    }

    @Override
    public int hashCode() {
        return Objects.hash(idconsulta, iddatomedico);
    }

}
