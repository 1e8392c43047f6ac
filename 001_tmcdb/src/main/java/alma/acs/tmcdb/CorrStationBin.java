/*
 * Maps a correlator station bin row onto a persistent bean whose key comes from its BaseElement
 * and which belongs to exactly one CorrQuadrantRack. Mapping annotations on the getters make the
 * provider use these accessors. Every setter notifies the inherited propertyChangeSupport when one
 * is present, passing the value held before the assignment.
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
@Table(name = "CORRSTATIONBIN")
public class CorrStationBin extends TmcdbObject implements
        Serializable {

    protected java.lang.Integer baseElementId;
    protected BaseElement baseElement;
    protected CorrQuadrantRack corrQuadrantRack;
    protected String stationBinName;

    /**
     * The foreign generator derives this id from baseElement's identifier when the entity is
     * saved, so baseElement has to be assigned beforehand.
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
     * Shares the primary key with BaseElement through BASEELEMENTID instead of a separate join
     * column; the referenced object is fetched lazily.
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
     * This side owns the rack link and writes CORRQUADRANTRACKID, which cannot be null; this
     * setter does not update the rack's corrStationBins set.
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
     * The column is limited to 128 characters and must not be null.
     */
    @Column(name = "STATIONBINNAME", nullable = false, length = 128)
    public String getStationBinName() {
        return this.stationBinName;
    }

    public void setStationBinName(String stationBinName) {

        // With a support object the old value is kept first so the event carries both values;
        // without one the value is stored with no notification.
        if (this.propertyChangeSupport != null) {
            String oldValue = this.stationBinName;
            this.stationBinName = stationBinName;
            this.propertyChangeSupport.firePropertyChange(
                    "stationBinName", oldValue, stationBinName);
        } else {
            this.stationBinName = stationBinName;
        }
    }

}
