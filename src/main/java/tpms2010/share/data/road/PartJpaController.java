/*
 * Creates and reads Part entities through JPA. Each call opens and closes its own EntityManager,
 * so the returned entities are detached.
 */
package tpms2010.share.data.road;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

public class PartJpaController {

    public PartJpaController(EntityManagerFactory emf) {
        this.emf = emf;
    }
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    public void create(Part part) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            em.persist(part);

            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Returns every part. Through the eager links this also loads every division and district
     * under them.
     */
    public List<Part> findPartEntities() {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from Part as o");
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * Returns null when no part has this code.
     */
    public Part findPart(String id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Part.class, id);
        } finally {
            em.close();
        }
    }
}
