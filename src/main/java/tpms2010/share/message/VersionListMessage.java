/*
 * Returns every stored version under VERSIONS. Each version's inventory detail list is replaced
 * with an empty list first, so no detail rows are sent.
 */
package tpms2010.share.message;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManagerFactory;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.version.Version;
import tpms2010.share.data.version.VersionJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class VersionListMessage implements RequestMessage {

    public static final String VERSIONS = "VERSIONS";

    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {

    	EntityManagerFactory emf = entityUtil.getEMF();
    	
    	VersionJpaController versionController = new VersionJpaController(emf);
    	List<Version> versions = versionController.findVersionEntities();
    	
    	for(Version version : versions) {
    		// Each version's inventory gets an empty detail list before the versions are put into
    		// the response.
    		version.getInventory().setRoadInventoryDtls(new ArrayList<>());
    	}
    	
        ResponseMessage response = new ResponseMessage();
        response.set(VERSIONS, versions);

        return response;
    }
}
