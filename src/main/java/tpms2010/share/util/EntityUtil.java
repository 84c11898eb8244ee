/*
 * Shares one JPA EntityManagerFactory for the "TPMS2010-serverPU" persistence unit, built once
 * when the class loads. Every getEM call opens a fresh EntityManager from it.
 */
package tpms2010.share.util;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class EntityUtil {

    private static EntityManagerFactory EMF;

    static{
            EMF = Persistence.createEntityManagerFactory("TPMS2010-serverPU");
    }

    public EntityManagerFactory getEMF(){
        return EMF;
    }

    public EntityManager getEM(){
        return EMF.createEntityManager();
    }

    /**
     * The factory is static and is never rebuilt, so after this call getEM fails for every
     * instance.
     */
    public void closeEMF(){
        EMF.close();
    }
}
