/*
 * Creates and reads Division entities through JPA. Every call uses its own EntityManager and
 * closes it before returning, so only eagerly loaded links are safe to read afterwards.
 */
package tpms2010.share.data.road;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

public class DivisionJpaController {

    public DivisionJpaController(EntityManagerFactory emf) {
        this.emf = emf;
    }
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Persists in its own transaction and closes the manager even if the commit fails.
     */
    public void create(Division division) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            em.persist(division);

            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Returns every division with its part and districts loaded. The query has no order by, so the
     * order is not defined.
     */
    public List<Division> findDivisionEntities() {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from Division as o");
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * Returns null when no division has this code.
     */
    public Division findDivision(String id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Division.class, id);
        } finally {
            em.close();
        }
    }
}
