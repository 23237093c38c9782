/*
 * Spring Data JPA repository giving CRUD access to Persona entities by String key.
 */
package com.lantarix.dao;

import com.lantarix.entity.Persona;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PersonaDAO extends JpaRepository<Persona, String>{
    
}
