/*
 * Repository for DetalleConsulta rows keyed by the composite DetalleKey, adding two native SQL
 * lookups on detalleconsulta: every row of one consulta, or one row for a consulta and dato medico
 * pair.
 */
package com.lantarix.dao;

import com.lantarix.entity.DetalleConsulta;
import com.lantarix.entity.DetalleKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface DetalleConsultaDAO extends JpaRepository<DetalleConsulta, DetalleKey> {

    @Query(value = "select * from  detalleconsulta  where idconsulta = ?1", nativeQuery = true)
    public List<DetalleConsulta> findByIdConsulta(int consulta);

    /**
     * Both columns form the entity key, so at most one row is expected; no match returns null.
     */
    @Query(value = "select * from  detalleconsulta  where idconsulta = ?1 and iddatomedico=?2", nativeQuery = true)
    public DetalleConsulta findByIdConsultaandIdDatoMedico(int consulta, int dato);

}
