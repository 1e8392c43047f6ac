/*
 * Exercises the element entities against an in-memory H2 database, with one session factory built
 * once and its schema created from the annotated classes. The main test saves a full configuration
 * hierarchy, giving each entity a freshly saved BaseElement so the foreign generator can copy its
 * id. It then opens a new session to check keys, names and inverse sets. The other tests check
 * that missing required links are refused at save, that change events fire only for real changes,
 * and how the set helpers treat duplicates and a null set.
 */
package alma.acs.tmcdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.PropertyValueException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.id.IdentifierGenerationException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CorrHWConfigurationTest {

    static SessionFactory factory;

    @BeforeAll
    static void buildFactory() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open, so
        // data committed by one session is still there for the next. hbm2ddl create builds the
        // tables when the factory is built.
        factory = new Configuration()
                .addAnnotatedClass(BaseElement.class).addAnnotatedClass(CorrHWConfiguration.class)
                .addAnnotatedClass(CorrQuadrant.class).addAnnotatedClass(ACACorrSet.class)
                .addAnnotatedClass(CorrQuadrantRack.class).addAnnotatedClass(CorrelatorBin.class)
                .addAnnotatedClass(CorrStationBin.class)
                .setProperty("hibernate.connection.url", "jdbc:h2:mem:tmcdb;DB_CLOSE_DELAY=-1")
                .setProperty("hibernate.hbm2ddl.auto", "create")
                .buildSessionFactory();
    }

    @AfterAll
    static void closeFactory() {
        factory.close();
    }

    /**
     * Saving assigns the element its generated id inside the open session, and the entity it is
     * attached to later copies that id through its foreign generator.
     */
    static BaseElement saved(Session session) {
        BaseElement element = new BaseElement();
        session.save(element);
        return element;
    }

    /**
     * Builds the rack but does not save it. Passing a null quadrant lets
     * missingQuadrantOrBaseElementIsRefused trigger the not-null check.
     */
    static CorrQuadrantRack rack(Session session, CorrQuadrant quadrant) {
        CorrQuadrantRack rack = new CorrQuadrantRack();
        rack.setBaseElement(saved(session));
        rack.setCorrQuadrant(quadrant);
        rack.setRackName("R1");
        rack.setRackType("T");
        return rack;
    }

    @Test
    void savedHierarchyLoadsBackWithItsKeysAndInverseSets() {
        Integer configId, quadrantId, setId, rackId, binId, stationBinId;
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            CorrHWConfiguration config = new CorrHWConfiguration();
            config.setBaseElement(saved(session));
            config.setCorrHWName("C1");
            config.setCorrHWType("BL");
            // save returns the id copied from the attached BaseElement, which the assertions below
            // compare with the element's own id.
            configId = (Integer) session.save(config);
            CorrQuadrant quadrant = new CorrQuadrant();
            quadrant.setBaseElement(saved(session));
            // The quadrant and the set reference config in the same session, so their required
            // CORRHWCONFIGURATIONID takes config's id.
            quadrant.setCorrHWConfiguration(config);
            quadrantId = (Integer) session.save(quadrant);
            ACACorrSet set = new ACACorrSet();
            set.setBaseElement(saved(session));
            set.setCorrHWConfiguration(config);
            setId = (Integer) session.save(set);
            CorrQuadrantRack rack = rack(session, quadrant);
            rackId = (Integer) session.save(rack);
            CorrelatorBin bin = new CorrelatorBin();
            bin.setBaseElement(saved(session));
            bin.setCorrQuadrantRack(rack);
            bin.setCorrelatorBinName("B1");
            binId = (Integer) session.save(bin);
            CorrStationBin stationBin = new CorrStationBin();
            stationBin.setBaseElement(saved(session));
            stationBin.setCorrQuadrantRack(rack);
            stationBin.setStationBinName("S1");
            stationBinId = (Integer) session.save(stationBin);
            assertEquals(config.getBaseElement().getBaseElementId(), configId);
            assertEquals(bin.getBaseElement().getBaseElementId(), binId);
            session.getTransaction().commit();
        }
        // A new session starts with an empty first-level cache, so these reads come from the
        // database and not from the objects saved above.
        try (Session session = factory.openSession()) {
            CorrHWConfiguration config = session.get(CorrHWConfiguration.class, configId);
            assertEquals("C1", config.getCorrHWName());
            assertEquals(configId, config.getBaseElement().getBaseElementId());
            // iterator().next() relies on exactly one quadrant having been saved; an empty set
            // would throw NoSuchElementException.
            CorrQuadrant quadrant = config.getCorrQuadrants().iterator().next();
            assertEquals(quadrantId, quadrant.getBaseElementId());
            assertEquals(setId, config.getACACorrSets().iterator().next().getBaseElementId());
            CorrQuadrantRack rack = session.get(CorrQuadrantRack.class, rackId);
            assertEquals("R1", rack.getRackName());
            assertEquals(quadrantId, rack.getCorrQuadrant().getBaseElementId());
            CorrelatorBin bin = rack.getCorrelatorBins().iterator().next();
            assertEquals(binId, bin.getBaseElementId());
            assertEquals("B1", bin.getCorrelatorBinName());
            CorrStationBin stationBin = rack.getCorrStationBins().iterator().next();
            assertEquals(stationBinId, stationBin.getBaseElementId());
            assertEquals("S1", stationBin.getStationBinName());
        }
    }

    @Test
    void missingQuadrantOrBaseElementIsRefused() {
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            // A rack with no quadrant fails Hibernate's not-null property check before any insert.
            // A bare CorrQuadrant has no baseElement, so no id can be generated for it.
            assertThrows(PropertyValueException.class, () -> session.save(rack(session, null)));
            assertThrows(IdentifierGenerationException.class, () -> session.save(new CorrQuadrant()));
            // The rollback discards the BaseElement that rack() saved, so other tests see the
            // shared database unchanged.
            session.getTransaction().rollback();
        }
    }

    @Test
    void setterFiresOnlyOnChange() {
        CorrHWConfiguration config = new CorrHWConfiguration();
        // This value is set before any listener exists, so it is stored without an event and
        // becomes the old value A.
        config.setCorrHWName("A");
        List<PropertyChangeEvent> events = new ArrayList<>();
        config.addPropertyChangeListener(events::add);
        config.setCorrHWName("B");
        // Setting the same value again fires nothing, so only the A to B change is counted.
        config.setCorrHWName("B");
        assertEquals(1, events.size());
        assertEquals("corrHWName", events.get(0).getPropertyName());
        assertEquals("A", events.get(0).getOldValue());
        assertEquals("B", events.get(0).getNewValue());
    }

    @Test
    void setHelpersSkipDuplicatesAndNullSets() {
        CorrHWConfiguration config = new CorrHWConfiguration();
        CorrQuadrant quadrant = new CorrQuadrant();
        config.addCorrQuadrantToCorrQuadrants(quadrant);
        // Adding the same quadrant again through the bulk helper still leaves one element.
        config.addCorrQuadrants(Set.of(quadrant));
        assertEquals(1, config.getCorrQuadrants().size());
        config.setCorrQuadrants(null);
        // With the set nulled, the bulk helper leaves it null rather than creating a new one.
        config.addCorrQuadrants(Set.of(new CorrQuadrant()));
        assertTrue(config.getCorrQuadrants() == null);
    }

}
