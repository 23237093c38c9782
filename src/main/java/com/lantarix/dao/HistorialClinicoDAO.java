/*
 * Spring Data JPA repository for HistorialClinico entities, keyed by the String cedulapaciente.
 */
package com.lantarix.dao;

import com.lantarix.entity.HistorialClinico;

import org.springframework.data.jpa.repository.JpaRepository;

public interface HistorialClinicoDAO extends JpaRepository<HistorialClinico, String>{
    
}
