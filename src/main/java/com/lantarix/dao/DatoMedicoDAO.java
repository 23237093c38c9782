package com.lantarix.dao;

import com.lantarix.entity.DetalleConsulta;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Spring Data repository over DetalleConsulta entities, declared here with an Integer id type.
 */
public interface DatoMedicoDAO extends JpaRepository<DetalleConsulta, Integer>{
    
}
