/*
 * Gives every entity java.beans change notification through one protected field that all subclass
 * setters check before firing.
 */
package alma.acs.tmcdb.translator;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base of the entities. propertyChangeSupport stays null, so setters only store, until the first
 * listener is added.
 */
public abstract class TmcdbObject {

    protected PropertyChangeSupport propertyChangeSupport;

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Creating the support here, with this entity as its source, means entities with no
        // listeners never allocate one; later adds reuse it.
        if (this.propertyChangeSupport == null) {
            this.propertyChangeSupport = new PropertyChangeSupport(this);
        }
        this.propertyChangeSupport.addPropertyChangeListener(listener);
    }

}
