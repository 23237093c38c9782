/*
 * Spring Data JPA repository giving CRUD access to Sexo entities by Integer key.
 */
package com.lantarix.dao;

import com.lantarix.entity.Sexo;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SexoDAO extends JpaRepository<Sexo, Integer>{
    
}
