package com.lantarix.dao;

import com.lantarix.entity.DatoMedico;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Spring Data repository over DatoMedico entities, keyed by their Integer iddatomedico.
 */
public interface DatoMedicoDAO extends JpaRepository<DatoMedico, Integer>{
    
}
