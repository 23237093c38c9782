/*
 * Spring Data JPA repository giving CRUD access to EstadoCivil entities by Integer key.
 */
package com.lantarix.dao;

import com.lantarix.entity.EstadoCivil;

import org.springframework.data.jpa.repository.JpaRepository;

public interface EstadoCivilDAO extends JpaRepository<EstadoCivil, Integer>{
    
}
