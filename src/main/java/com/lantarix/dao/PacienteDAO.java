/*
 * Spring Data JPA repository for Paciente entities, keyed by their String cedula.
 */
package com.lantarix.dao;

import com.lantarix.entity.Paciente;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PacienteDAO extends JpaRepository<Paciente, String> {
    
}
