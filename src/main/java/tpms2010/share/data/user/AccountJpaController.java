/*
 * Adds, changes, deletes and looks up Account entities through JPA. Each call opens its own
 * EntityManager from the factory given to the constructor and closes it in a finally block before
 * returning. The write methods each run one transaction, while the finders run none. Because their
 * EntityManager is closed before they return, the entities the finders hand back are detached.
 */
package tpms2010.share.data.user;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityNotFoundException;
import javax.persistence.Query;

import tpms2010.share.data.road.exceptions.NonexistentEntityException;

public class AccountJpaController {

    public AccountJpaController(EntityManagerFactory emf) {
        this.emf = emf;
    }
    /**
     * Set only by the constructor; with a null factory every method fails on its first call.
     */
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    public void create(Account account) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            em.persist(account);

            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public void edit(Account account) throws NonexistentEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();

            // merge copies the passed account's state onto the managed instance, so changes made
            // to a detached account reach the database at commit.
            account = em.merge(account);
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

            Account account;
            // getReference may defer the lookup, so a missing row can surface here as
            // EntityNotFoundException; the catch turns it into NonexistentEntityException before
            // remove is reached.
            try {
                account = em.getReference(Account.class, id);
                account.getId();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The account with id " + id + " no longer exists.", enfe);
            }

            em.remove(account);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public List<Account> findAccountEntities() {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from Account as o");
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    public Account findAccountByUsername(String username) {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from Account as o where o.username = :username");
            q.setParameter("username", username);
            List<Account> accounts = q.getResultList();
            // An empty result gives null; when several accounts share the username, the first row
            // of this unordered query is returned.
            return accounts.isEmpty() ? null : accounts.get(0);
        } finally {
            em.close();
        }
    }
}
