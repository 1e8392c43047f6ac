/*
 * Maps a correlator hardware configuration row onto a persistent bean that shares its primary key
 * with a BaseElement. Because the @Id annotation sits on a getter, the persistence provider reads
 * and writes every mapped value through these getters and setters, so the single-valued setters
 * also run while rows are loaded. Those setters report changes through the inherited
 * propertyChangeSupport when it exists, while the two child sets are edited without any events.
 * The sets are the inverse side of links owned by CorrQuadrant and ACACorrSet, whose
 * corrHWConfiguration field decides what is stored.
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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "CORRHWCONFIGURATION")
public class CorrHWConfiguration extends TmcdbObject implements
        Serializable {

    protected java.lang.Integer baseElementId;
    protected BaseElement baseElement;
    protected String corrHWName;
    protected String corrHWType;

    /**
     * The foreign generator takes this id from the identifier of the associated baseElement when
     * the entity is saved, so baseElement must be set before persisting or the id cannot be
     * derived.
     */
    @GenericGenerator(name = "generator", strategy = "foreign", parameters = @Parameter(name = "property", value = "baseElement"))
    @Id
    @GeneratedValue(generator = "generator")
    @Column(name = "BASEELEMENTID", unique = true, nullable = false)
    public java.lang.Integer getBaseElementId() {
        return this.baseElementId;
    }

    public void setBaseElementId(java.lang.Integer baseElementId) {

        // The old value is read before the assignment so listeners receive both the previous and
        // the new value; with no support object the field is simply assigned.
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
     * PrimaryKeyJoinColumn joins on this table's BASEELEMENTID, so no separate foreign-key column
     * exists; lazy fetching means the BaseElement may be loaded only on first use.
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

    @Column(name = "CORRHWNAME", nullable = false, length = 128)
    public String getCorrHWName() {
        return this.corrHWName;
    }

    public void setCorrHWName(String corrHWName) {

        if (this.propertyChangeSupport != null) {
            String oldValue = this.corrHWName;
            this.corrHWName = corrHWName;
            this.propertyChangeSupport.firePropertyChange(
                    "corrHWName", oldValue, corrHWName);
        } else {
            this.corrHWName = corrHWName;
        }
    }

    /**
     * The declared length is far larger than the 128 allowed for CORRHWNAME; both columns reject
     * null when the row is written.
     */
    @Column(name = "CORRHWTYPE", nullable = false, length = 1048576)
    public String getCorrHWType() {
        return this.corrHWType;
    }

    public void setCorrHWType(String corrHWType) {

        if (this.propertyChangeSupport != null) {
            String oldValue = this.corrHWType;
            this.corrHWType = corrHWType;
            this.propertyChangeSupport.firePropertyChange(
                    "corrHWType", oldValue, corrHWType);
        } else {
            this.corrHWType = corrHWType;
        }
    }

    /**
     * Starts empty rather than null so the add methods work on a freshly constructed object; the 0
     * is only the initial capacity.
     */
    private Set<CorrQuadrant> corrQuadrants = new HashSet<CorrQuadrant>(0);

    /**
     * mappedBy makes this the non-owning side: adding a CorrQuadrant here does not set its
     * corrHWConfiguration, and only that field is written to the database.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "corrHWConfiguration")
    public Set<CorrQuadrant> getCorrQuadrants() {
        return this.corrQuadrants;
    }

    /**
     * Replaces the collection reference as given, without firing a change event; after a null is
     * set, addCorrQuadrants returns without doing anything.
     */
    public void setCorrQuadrants(Set<CorrQuadrant> corrQuadrants) {
        this.corrQuadrants = corrQuadrants;

    }

    /**
     * Merges each element through the single-element add, so elements already present by their
     * equals and hashCode are skipped; the argument itself must be non-null because it is iterated
     * directly.
     */
    public void addCorrQuadrants(Set<CorrQuadrant> corrQuadrants) {

        if (this.corrQuadrants == null)
            return;

        for (Iterator<CorrQuadrant> i = corrQuadrants.iterator(); i.hasNext();) {
            CorrQuadrant elem = i.next();
            addCorrQuadrantToCorrQuadrants(elem);
        }
    }

    public void addCorrQuadrantToCorrQuadrants(CorrQuadrant corrQuadrant) {
        if (!this.corrQuadrants.contains(corrQuadrant)) {
            this.corrQuadrants.add(corrQuadrant);
        }
    }

    private Set<ACACorrSet> ACACorrSets = new HashSet<ACACorrSet>(0);

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "corrHWConfiguration")
    public Set<ACACorrSet> getACACorrSets() {
        return this.ACACorrSets;
    }

    public void setACACorrSets(Set<ACACorrSet> ACACorrSets) {
        this.ACACorrSets = ACACorrSets;

    }

    /**
     * Same merge as for quadrants: it returns early only when this entity's own set is null, not
     * when the argument is.
     */
    public void addACACorrSets(Set<ACACorrSet> ACACorrSets) {

        if (this.ACACorrSets == null)
            return;

        for (Iterator<ACACorrSet> i = ACACorrSets.iterator(); i.hasNext();) {
            ACACorrSet elem = i.next();
            addACACorrSetToACACorrSets(elem);
        }
    }

    public void addACACorrSetToACACorrSets(ACACorrSet ACACorrSet) {
        if (!this.ACACorrSets.contains(ACACorrSet)) {
            this.ACACorrSets.add(ACACorrSet);
        }
    }

}
