/*
 * Saves the client's version object as a new version record that is linked to the latest version's
 * inventory and stamped with the current server time.
 */
package tpms2010.share.message;

import java.util.Date;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.version.Version;
import tpms2010.share.data.version.VersionJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class VersionEditGlobalMessage implements RequestMessage {

    public Version version;

    public VersionEditGlobalMessage(Version version) {
        this.version = version;
    }

    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {

    	VersionJpaController controller = new VersionJpaController(entityUtil.getEMF());
    	Version latestVersion = controller.findLastestVersionEntities();
    	
    	// The incoming id is cleared, so the record is created as a new version and does not carry
    	// the client's id. Its inventory is then taken from the latest stored version.
    	version.setId(null);
    	//get relationship from latest version
    	version.setInventory(latestVersion.getInventory());
    	version.setCreatedDate(new Date());
    	
    	//save to database
    	controller.create(version);
    	
    	return new ResponseMessage();
    }
}
