/*
 * Maps the BASEELEMENT row whose id Hibernate generates. ACACorrSet, CorrQuadrant and the other
 * element entities copy this id as their own primary key, so a BaseElement must be saved before
 * the entity that uses it.
 */
package alma.acs.tmcdb;

import alma.acs.tmcdb.translator.TmcdbObject;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The row whose generated key the other entities copy through the "foreign" generator.
 */
@Entity
@Table(name = "BASEELEMENT")
public class BaseElement extends TmcdbObject implements Serializable {

    protected java.lang.Integer baseElementId;

    @Id
    @GeneratedValue
    @Column(name = "BASEELEMENTID", unique = true, nullable = false)
    public java.lang.Integer getBaseElementId() {
        return this.baseElementId;
    }

    public void setBaseElementId(java.lang.Integer baseElementId) {

        if (this.propertyChangeSupport != null) {
            java.lang.Integer oldValue = this.baseElementId;
            this.baseElementId = baseElementId;
            this.propertyChangeSupport.firePropertyChange(
                    "baseElementId", oldValue, baseElementId);
        } else {
            this.baseElementId = baseElementId;
        }
    }

}
