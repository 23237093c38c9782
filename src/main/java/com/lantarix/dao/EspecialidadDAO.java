/*
 * Spring Data JPA repository giving CRUD access to Especialidad entities by Integer key.
 */
package com.lantarix.dao;

import com.lantarix.entity.Especialidad;

import org.springframework.data.jpa.repository.JpaRepository;

public interface EspecialidadDAO extends JpaRepository<Especialidad, Integer>{
    
}
