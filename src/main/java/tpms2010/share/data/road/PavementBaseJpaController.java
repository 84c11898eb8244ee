/*
 * Creates and finds PavementBase entities. Each call opens its own EntityManager, runs any write
 * in its own transaction, and closes the manager before returning.
 */
package tpms2010.share.data.road;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

public class PavementBaseJpaController {

    public PavementBaseJpaController(EntityManagerFactory emf) {
        this.emf = emf;
    }
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    public void create(PavementBase pavementBase) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            em.persist(pavementBase);

            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * em.find returns null when nothing matches the id. The entity returned is detached once the
     * manager closes.
     */
    public PavementBase findPavementBase(String id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(PavementBase.class, id);
        } finally {
            em.close();
        }
    }
}
