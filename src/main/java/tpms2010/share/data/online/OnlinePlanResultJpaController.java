/*
 * Stores, deletes and queries OnlinePlanResult rows through JPA. Every method opens its own
 * EntityManager from the factory given to the constructor and closes it before returning, so any
 * entity handed back is detached. Each write runs inside its own transaction, which commits before
 * the manager closes.
 */
package tpms2010.share.data.online;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityNotFoundException;
import javax.persistence.Query;

import tpms2010.share.data.road.exceptions.NonexistentEntityException;

public class OnlinePlanResultJpaController {

    public OnlinePlanResultJpaController(EntityManagerFactory emf) {
        this.emf = emf;
    }
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Persists inside a fresh transaction and commits. The finally block closes the manager
     * whether or not the commit succeeds.
     */
    public void create(OnlinePlanResult onlinePlanResult) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            em.persist(onlinePlanResult);

            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public void destroy(Long id) throws NonexistentEntityException {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            OnlinePlanResult onlinePlanResult;
            // getReference may throw EntityNotFoundException at once or on first access to the
            // proxy. Both the lookup and the getId access sit in this try, so either case becomes
            // NonexistentEntityException.
            try {
                onlinePlanResult = em.getReference(OnlinePlanResult.class, id);
                onlinePlanResult.getId();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The onlinePlanResult with id " + id + " no longer exists.", enfe);
            }

            em.remove(onlinePlanResult);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Matches districtString exactly and returns an empty list when no row matches. The list comes
     * from a raw Query, so its element type is not checked.
     */
    public List<OnlinePlanResult> findOnlinePlanResultEntitiesByDistrict(String districtString) {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from OnlinePlanResult as o where o.districtString = :districtString");
            q.setParameter("districtString", districtString);
            return q.getResultList();
        } finally {
            em.close();
        }
    }
}
