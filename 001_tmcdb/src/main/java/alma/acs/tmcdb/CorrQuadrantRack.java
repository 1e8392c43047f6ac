/*
 * Maps a correlator quadrant rack row onto a persistent bean keyed by its BaseElement's id and
 * tied to one owning CorrQuadrant. Mapping annotations sit on the getters, so the provider reads
 * and writes through the accessors, and the single-valued setters, which notify the inherited
 * propertyChangeSupport when present, also run during loading. The rack is the parent of
 * CorrelatorBin and CorrStationBin rows, held in two lazily fetched sets on the inverse side; each
 * bin's corrQuadrantRack field, not these sets, determines the stored link.
 */
package alma.acs.tmcdb;

import alma.acs.tmcdb.translator.TmcdbObject;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "CORRQUADRANTRACK")
public class CorrQuadrantRack extends TmcdbObject implements
        Serializable {

    protected java.lang.Integer baseElementId;
    protected BaseElement baseElement;
    protected CorrQuadrant corrQuadrant;
    protected String rackName;
    protected String rackType;

    /**
     * The identifier is copied from baseElement by the foreign generator at save time, so set
     * baseElement first; this column is both the primary key and the link to the BaseElement row.
     */
    @GenericGenerator(name = "generator", strategy = "foreign", parameters = @Parameter(name = "property", value = "baseElement"))
    @Id
    @GeneratedValue(generator = "generator")
    @Column(name = "BASEELEMENTID", unique = true, nullable = false)
    public java.lang.Integer getBaseElementId() {
        return this.baseElementId;
    }

    public void setBaseElementId(java.lang.Integer baseElementId) {

        // Capturing the old value before the assignment lets listeners see both states; without a
        // support object the assignment happens with no notification.
        if (this.propertyChangeSupport != null) {
            java.lang.Integer oldValue = this.baseElementId;
            this.baseElementId = baseElementId;
            this.propertyChangeSupport.firePropertyChange(
                    "baseElementId", oldValue, baseElementId);
        } else {
            this.baseElementId = baseElementId;
        }
    }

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
     * This is the owning side of the quadrant link: the value here fills CORRQUADRANTID, which
     * must not be null when the row is written, and it is loaded lazily.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CORRQUADRANTID", nullable = false)
    public CorrQuadrant getCorrQuadrant() {
        return this.corrQuadrant;
    }

    public void setCorrQuadrant(CorrQuadrant corrQuadrant) {

        if (this.propertyChangeSupport != null) {
            CorrQuadrant oldValue = this.corrQuadrant;
            this.corrQuadrant = corrQuadrant;
            this.propertyChangeSupport.firePropertyChange(
                    "corrQuadrant", oldValue, corrQuadrant);
        } else {
            this.corrQuadrant = corrQuadrant;
        }
    }

    @Column(name = "RACKNAME", nullable = false, length = 128)
    public String getRackName() {
        return this.rackName;
    }

    public void setRackName(String rackName) {

        if (this.propertyChangeSupport != null) {
            String oldValue = this.rackName;
            this.rackName = rackName;
            this.propertyChangeSupport.firePropertyChange(
                    "rackName", oldValue, rackName);
        } else {
            this.rackName = rackName;
        }
    }

    /**
     * RACKTYPE allows up to 1048576 characters against 128 for RACKNAME; both are non-null
     * columns.
     */
    @Column(name = "RACKTYPE", nullable = false, length = 1048576)
    public String getRackType() {
        return this.rackType;
    }

    public void setRackType(String rackType) {

        if (this.propertyChangeSupport != null) {
            String oldValue = this.rackType;
            this.rackType = rackType;
            this.propertyChangeSupport.firePropertyChange(
                    "rackType", oldValue, rackType);
        } else {
            this.rackType = rackType;
        }
    }

    /**
     * An empty set with initial capacity 0, so the add methods can run on a new object before any
     * load.
     */
    private Set<CorrelatorBin> correlatorBins = new HashSet<CorrelatorBin>(0);

    /**
     * Inverse side mapped by CorrelatorBin.corrQuadrantRack; to link a bin persistently, set that
     * field on the bin, since adding it to this set alone changes only the in-memory view.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "corrQuadrantRack")
    public Set<CorrelatorBin> getCorrelatorBins() {
        return this.correlatorBins;
    }

    /**
     * Swaps the reference without a change event; if given null, addCorrelatorBins later returns
     * at once.
     */
    public void setCorrelatorBins(Set<CorrelatorBin> correlatorBins) {
        this.correlatorBins = correlatorBins;

    }

    /**
     * Each element goes through addCorrelatorBinToCorrelatorBins, which skips those already
     * present by equals and hashCode; a null argument fails when it is iterated.
     */
    public void addCorrelatorBins(Set<CorrelatorBin> correlatorBins) {

        if (this.correlatorBins == null)
            return;

        for (Iterator<CorrelatorBin> i = correlatorBins.iterator(); i.hasNext();) {
            CorrelatorBin elem = i.next();
            addCorrelatorBinToCorrelatorBins(elem);
        }
    }

    public void addCorrelatorBinToCorrelatorBins(CorrelatorBin correlatorBin) {
        if (!this.correlatorBins.contains(correlatorBin)) {
            this.correlatorBins.add(correlatorBin);
        }
    }

    private Set<CorrStationBin> corrStationBins = new HashSet<CorrStationBin>(
            0);

    /**
     * Same inverse mapping for station bins, owned by CorrStationBin.corrQuadrantRack.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "corrQuadrantRack")
    public Set<CorrStationBin> getCorrStationBins() {
        return this.corrStationBins;
    }

    public void setCorrStationBins(Set<CorrStationBin> corrStationBins) {
        this.corrStationBins = corrStationBins;

    }

    /**
     * Returns early only if this object's own set is null; otherwise it merges element by element.
     */
    public void addCorrStationBins(Set<CorrStationBin> corrStationBins) {

        if (this.corrStationBins == null)
            return;

        for (Iterator<CorrStationBin> i = corrStationBins.iterator(); i
                .hasNext();) {
            CorrStationBin elem = i.next();
            addCorrStationBinToCorrStationBins(elem);
        }
    }

    public void addCorrStationBinToCorrStationBins(
            CorrStationBin corrStationBin) {
        if (!this.corrStationBins.contains(corrStationBin)) {
            this.corrStationBins.add(corrStationBin);
        }
    }

}
