/*
 * Spring Data JPA repository giving CRUD access to Medico entities by Integer key.
 */
package com.lantarix.dao;

import com.lantarix.entity.Medico;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MedicoDAO extends JpaRepository<Medico, Integer>{
    
}
