/*
 * Creates and reads District entities through JPA. Every call opens a fresh EntityManager and
 * closes it before returning, so the entities returned are detached.
 */
package tpms2010.share.data.road;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

public class DistrictJpaController {

    public DistrictJpaController(EntityManagerFactory emf) {
        this.emf = emf;
    }
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Persists the district in its own transaction. The division it points to must already be
     * stored or be managed by the same persistence context.
     */
    public void create(District district) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            em.persist(district);

            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Returns every district. The query has no order by, so the order is not defined.
     */
    public List<District> findDistrictEntities() {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from District as o");
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * em.find returns null when no district has this code. The eager division link stays readable
     * after close.
     */
    public District findDistrict(String id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(District.class, id);
        } finally {
            em.close();
        }
    }
}
