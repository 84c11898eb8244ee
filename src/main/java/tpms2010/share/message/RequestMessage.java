/*
 * Contract for a serializable request that carries its own parameters and turns them into a
 * ResponseMessage when run with the server's helpers.
 */
package tpms2010.share.message;

import java.io.Serializable;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public interface RequestMessage extends Serializable {
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception;
}
