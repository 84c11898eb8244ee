/*
 * Adds Version rows and reads them back in id order, each call opening and closing its own
 * EntityManager from the constructor's factory. Ids come from an identity column, so the highest
 * id marks the version inserted last, and findLastestVersionEntities relies on that.
 */
package tpms2010.share.data.version;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

public class VersionJpaController {

    public VersionJpaController(EntityManagerFactory emf) {
        this.emf = emf;
    }
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    public void create(Version version) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            em.persist(version);

            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public List<Version> findVersionEntities() {
        EntityManager em = getEntityManager();
        try {
            // Ascending id, so the oldest version comes first.
            Query q = em.createQuery("select object(o) from Version as o order by o.id");
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * The version created last, or null when there is none.
     */
    public Version findLastestVersionEntities() {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from Version as o order by o.id desc");
            // Fetches only the single highest-id row rather than the whole table.
            q.setMaxResults(1);
            List<Version> versions = q.getResultList();
            return versions.isEmpty() ? null : versions.get(0);
        } finally {
            em.close();
        }
    }
}
