/*
 * Spring Data JPA repository giving CRUD access to TipoDatoMedico entities by Integer key.
 */
package com.lantarix.dao;

import com.lantarix.entity.TipoDatoMedico;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TipoDatoMedicoDAO extends JpaRepository<TipoDatoMedico, Integer>{
    
}
