/*
 * Spring Data JPA repository giving CRUD access to Consulta entities by Integer key.
 */
package com.lantarix.dao;

import com.lantarix.entity.Consulta;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ConsultaDAO extends JpaRepository<Consulta, Integer>{    
    
}
