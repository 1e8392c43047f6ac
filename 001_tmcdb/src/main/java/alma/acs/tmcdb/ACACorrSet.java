/*
 * Maps an ACACORRSET row that takes its primary key from a BaseElement instead of generating one.
 * On save, Hibernate's foreign generator reads the baseElement property and copies that element's
 * id into baseElementId. So setBaseElement must be given an element that already has an id before
 * the save. Each row also points at one CorrHWConfiguration, and setters report changes through
 * the inherited propertyChangeSupport once a listener exists.
 */
package alma.acs.tmcdb;

import alma.acs.tmcdb.translator.TmcdbObject;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Shares its primary key with a BaseElement row and owns the link to its CorrHWConfiguration.
 */
@Entity
@Table(name = "ACACORRSET")
public class ACACorrSet extends TmcdbObject implements Serializable {

    protected java.lang.Integer baseElementId;
    protected BaseElement baseElement;
    protected CorrHWConfiguration corrHWConfiguration;

    /**
     * Without a baseElement there is nothing to copy, so the save fails with
     * IdentifierGenerationException; the test shows this for CorrQuadrant, which is mapped the
     * same way.
     */
    @GenericGenerator(name = "generator", strategy = "foreign", parameters = @Parameter(name = "property", value = "baseElement"))
    @Id
    @GeneratedValue(generator = "generator")
    @Column(name = "BASEELEMENTID", unique = true, nullable = false)
    public java.lang.Integer getBaseElementId() {
        return this.baseElementId;
    }

    public void setBaseElementId(java.lang.Integer baseElementId) {

        if (this.propertyChangeSupport != null) {
            // The old value is read before the assignment so the event carries both values;
            // PropertyChangeSupport fires nothing when old and new are equal and non-null.
            java.lang.Integer oldValue = this.baseElementId;
            this.baseElementId = baseElementId;
            this.propertyChangeSupport.firePropertyChange(
                    "baseElementId", oldValue, baseElementId);
        } else {
            this.baseElementId = baseElementId;
        }
    }

    /**
     * The join uses BASEELEMENTID itself, so there is no separate foreign-key column. With LAZY
     * fetch the element may be a proxy until it is first accessed.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn
    public BaseElement getBaseElement() {
        return this.baseElement;
    }

    public void setBaseElement(BaseElement baseElement) {

        if (this.propertyChangeSupport != null) {
            BaseElement oldValue = this.baseElement;
            this.baseElement = baseElement;
            this.propertyChangeSupport.firePropertyChange(
                    "baseElement", oldValue, baseElement);
        } else {
            this.baseElement = baseElement;
        }
    }

    /**
     * nullable = false makes Hibernate refuse a save while this reference is null, so a
     * configuration must be set before saving.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CORRHWCONFIGURATIONID", nullable = false)
    public CorrHWConfiguration getCorrHWConfiguration() {
        return this.corrHWConfiguration;
    }

    public void setCorrHWConfiguration(CorrHWConfiguration corrHWConfiguration) {

        if (this.propertyChangeSupport != null) {
            CorrHWConfiguration oldValue = this.corrHWConfiguration;
            this.corrHWConfiguration = corrHWConfiguration;
            this.propertyChangeSupport.firePropertyChange(
                    "corrHWConfiguration", oldValue, corrHWConfiguration);
        } else {
            this.corrHWConfiguration = corrHWConfiguration;
        }
    }

}
