/*
 * Maps the estadocivil table as an entity whose only mapped column is its required int key id.
 */
package com.lantarix.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "estadocivil")
public class EstadoCivil {

    @Id
    @Column(name = "id", nullable = false)
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
