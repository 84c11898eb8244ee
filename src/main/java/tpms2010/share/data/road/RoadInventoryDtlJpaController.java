/*
 * Provides create, edit, delete, lookup, count and filtered list queries for RoadInventoryDtl rows
 * through JPA. Every method opens its own EntityManager from the factory given to the constructor
 * and closes it before returning. As a result, returned entities are detached, and the factory is
 * the only state shared between calls. Writes run inside a transaction that is begun and committed
 * on that manager, while reads run without one. The filtered queries select details of one
 * RoadInventory, optionally narrowed further by district, division, route id and cs id.
 */
package tpms2010.share.data.road;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityNotFoundException;
import javax.persistence.Query;

import tpms2010.share.data.road.exceptions.NonexistentEntityException;

public class RoadInventoryDtlJpaController {

    public RoadInventoryDtlJpaController(EntityManagerFactory emf) {
        this.emf = emf;
    }
    private EntityManagerFactory emf = null;

    /**
     * Creates a fresh EntityManager on each call, so whoever calls this owns it and must close it.
     */
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Persists a new detail in its own transaction; if persist or commit throws, the exception
     * propagates and the finally block still closes the manager.
     */
    public void create(RoadInventoryDtl roadInventoryDtl) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            em.persist(roadInventoryDtl);


            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Merges a detached detail back into the store. When the failure carries no message, it checks
     * the id through findRoadInventoryDtl, which uses a separate manager, and reports
     * NonexistentEntityException if the row is gone. Any other failure is rethrown unchanged.
     */
    public void edit(RoadInventoryDtl roadInventoryDtl) throws NonexistentEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            // merge returns a managed copy; the caller's object stays detached, and this
            // reassignment only changes the local variable.
            roadInventoryDtl = em.merge(roadInventoryDtl);
            em.getTransaction().commit();
        } catch (Exception ex) {
            String msg = ex.getLocalizedMessage();
            if (msg == null || msg.length() == 0) {
                Long id = roadInventoryDtl.getId();
                if (findRoadInventoryDtl(id) == null) {
                    throw new NonexistentEntityException("The roadInventoryDtl with id " + id + " no longer exists.");
                }
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Deletes by id. getReference may defer the existence check, so the reference is read inside
     * the try to let an EntityNotFoundException raised there be reported as
     * NonexistentEntityException.
     */
    public void destroy(Long id) throws NonexistentEntityException {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            RoadInventoryDtl roadInventoryDtl;
            try {
                roadInventoryDtl = em.getReference(RoadInventoryDtl.class, id);
                roadInventoryDtl.getId();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The roadInventoryDtl with id " + id + " no longer exists.", enfe);
            }

            // remove and commit run only after the lookup succeeded; a missing id leaves through
            // the exception with nothing removed.
            em.remove(roadInventoryDtl);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Returns every detail; with all set to true, the -1 paging values are never applied.
     */
    public List<RoadInventoryDtl> findRoadInventoryDtlEntities() {
        return findRoadInventoryDtlEntities(true, -1, -1);
    }

    /**
     * Returns one page; for example, maxResults 20 and firstResult 40 yields rows 41 to 60 of the
     * query result.
     */
    public List<RoadInventoryDtl> findRoadInventoryDtlEntities(int maxResults, int firstResult) {
        return findRoadInventoryDtlEntities(false, maxResults, firstResult);
    }

    /**
     * Shared worker for both list overloads; paging limits are set only when all is false.
     */
    private List<RoadInventoryDtl> findRoadInventoryDtlEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            // The query has no order by, so which rows fall on a given page depends on the order
            // the database returns them in.
            Query q = em.createQuery("select object(o) from RoadInventoryDtl as o");
            if (!all) {
                q.setMaxResults(maxResults);
                q.setFirstResult(firstResult);
            }
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * Returns null when no row has the id, which edit relies on to tell a deleted row from other
     * failures.
     */
    public RoadInventoryDtl findRoadInventoryDtl(Long id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(RoadInventoryDtl.class, id);
        } finally {
            em.close();
        }
    }

    public int getRoadInventoryDtlCount() {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select count(o) from RoadInventoryDtl as o");
            // JPQL count yields a Long; intValue would wrap counts above Integer.MAX_VALUE.
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }

    /**
     * Matches the inventory by id and the district by code through path navigation, so callers
     * pass plain keys rather than loaded entities.
     */
    public List<RoadInventoryDtl> findRoadInventoryDtlEntitiesByInventoryIdAndDistrictCode(long inventoryId, String districtCode) {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from RoadInventoryDtl as o where o.roadInventory.id = :inventoryid and o.district.districtCode = :districtcode");
            q.setParameter("inventoryid", inventoryId);
            q.setParameter("districtcode", districtCode);
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    public List<RoadInventoryDtl> findRoadInventoryDtlEntitiesByRoadHeader(RoadInventory roadInventory, String divisionCode, District district, String routeId, String csId) {
        EntityManager em = getEntityManager();
        try {
            // Entity parameters are compared by primary key, so the RoadInventory and District
            // passed in only need the right ids.
            Query q = em.createQuery("select object(o) from RoadInventoryDtl as o where o.roadInventory = :roadInventory and o.district = :district and o.routeId = :routeId and o.csId = :csId");
            q.setParameter("roadInventory", roadInventory);
            q.setParameter("district", district);
            q.setParameter("routeId", routeId);
            q.setParameter("csId", csId);
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * Returns every detail of one inventory, with no narrowing by area.
     */
    public List<RoadInventoryDtl> findRoadInventoryDtlEntitiesByInventory(RoadInventory roadInventory) {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from RoadInventoryDtl as o where o.roadInventory = :roadInventory");
            q.setParameter("roadInventory", roadInventory);
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    public List<RoadInventoryDtl> findRoadInventoryDtlEntitiesByInventoryAndDistrict(RoadInventory roadInventory, District district) {
        EntityManager em = getEntityManager();
        try {
            // Both conditions must hold; a detail with a null district never matches.
            Query q = em.createQuery("select object(o) from RoadInventoryDtl as o where o.roadInventory = :roadInventory and o.district = :district");
            q.setParameter("roadInventory", roadInventory);
            q.setParameter("district", district);
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    public List<RoadInventoryDtl> findRoadInventoryDtlEntitiesByInventoryAndDivision(RoadInventory roadInventory, Division division) {
        EntityManager em = getEntityManager();
        try {
            // Same as the district filter but keyed on the division association.
            Query q = em.createQuery("select object(o) from RoadInventoryDtl as o where o.roadInventory = :roadInventory and o.division = :division");
            q.setParameter("roadInventory", roadInventory);
            q.setParameter("division", division);
            return q.getResultList();
        } finally {
            em.close();
        }
    }
}
