/*
 * Repository for FichaDetalle with native SQL lookups by id, a substring search on the precion
 * column, and the next id to assign, since the entity's id is not generated.
 */
package com.lantarix.dao;

import com.lantarix.entity.FichaDetalle;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface FichaDetalleDAO extends JpaRepository<FichaDetalle, Integer>{
    
    @Query(value = "select * from  fichadetalle  where idfichadetalle = ?1", nativeQuery = true)
    public FichaDetalle findByids(int id);
    
    @Query(value = "select * from  fichadetalle   where idfichadetalle = :id", nativeQuery = true)
    public FichaDetalle findByidss(@Param("id")Integer id);
    
    /**
     * The parameter is wrapped in % on both sides, so "12" matches "120/80" and "112/70".
     */
    @Query(value = "select * from  fichadetalle WHERE precion like  %:presion%", nativeQuery = true)
    public List<FichaDetalle> findByLike(@Param("presion")String presion);
    
    /**
     * Returns max id plus one, or 1 when the table is empty; with max 7 it returns 8.
     */
    @Query(value = "select coalesce(max(f.idfichadetalle),0) +1 idMax  from  fichadetalle f", nativeQuery = true)
    public int idMax();
    
}
