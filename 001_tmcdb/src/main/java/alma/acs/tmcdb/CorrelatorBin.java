/*
 * Maps a correlator bin row onto a persistent bean that takes its key from a BaseElement and hangs
 * under one CorrQuadrantRack. The persistence provider goes through these annotated accessors.
 * Each setter stores the new value and, if the inherited propertyChangeSupport exists, fires an
 * event with the value it replaced.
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

@Entity
@Table(name = "CORRELATORBIN")
public class CorrelatorBin extends TmcdbObject implements
        Serializable {

    protected java.lang.Integer baseElementId;
    protected BaseElement baseElement;
    protected CorrQuadrantRack corrQuadrantRack;
    protected String correlatorBinName;

    /**
     * The id is not chosen freely: at save time the foreign generator copies it from the
     * associated baseElement, which must therefore already be set.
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
            java.lang.Integer oldValue = this.baseElementId;
            this.baseElementId = baseElementId;
            this.propertyChangeSupport.firePropertyChange(
                    "baseElementId", oldValue, baseElementId);
        } else {
            this.baseElementId = baseElementId;
        }
    }

    /**
     * The one-to-one link reuses this row's primary key as the join, so the BaseElement row with
     * the same BASEELEMENTID is the one referenced; loading is lazy.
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
     * The owning side of the rack relation, stored in the non-null CORRQUADRANTRACKID column; the
     * rack's correlatorBins set is mapped by this field and is not changed by this setter.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CORRQUADRANTRACKID", nullable = false)
    public CorrQuadrantRack getCorrQuadrantRack() {
        return this.corrQuadrantRack;
    }

    public void setCorrQuadrantRack(CorrQuadrantRack corrQuadrantRack) {

        if (this.propertyChangeSupport != null) {
            CorrQuadrantRack oldValue = this.corrQuadrantRack;
            this.corrQuadrantRack = corrQuadrantRack;
            this.propertyChangeSupport.firePropertyChange(
                    "corrQuadrantRack", oldValue, corrQuadrantRack);
        } else {
            this.corrQuadrantRack = corrQuadrantRack;
        }
    }

    /**
     * Non-null, at most 128 characters.
     */
    @Column(name = "CORRELATORBINNAME", nullable = false, length = 128)
    public String getCorrelatorBinName() {
        return this.correlatorBinName;
    }

    public void setCorrelatorBinName(String correlatorBinName) {

        // The previous value is saved before overwriting so listeners can compare; when no support
        // object exists, the field is set silently.
        if (this.propertyChangeSupport != null) {
            String oldValue = this.correlatorBinName;
            this.correlatorBinName = correlatorBinName;
            this.propertyChangeSupport.firePropertyChange(
                    "correlatorBinName", oldValue, correlatorBinName);
        } else {
            this.correlatorBinName = correlatorBinName;
        }
    }

}
