/*
 * Persists road inventory detail conditions through JPA, one transaction per call, using a fresh
 * EntityManager each time.
 */
package tpms2010.share.data.road;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

public class RoadInventoryDtlConditionJpaController {

    public RoadInventoryDtlConditionJpaController(EntityManagerFactory emf) {
        this.emf = emf;
    }
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * The parameter type is abstract, so callers pass a concrete subclass. Its rows go to the base
     * table and to that subclass's own table.
     */
    public void create(RoadInventoryDtlCondition roadInventoryDtlCondition) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            em.persist(roadInventoryDtlCondition);

            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }
}
