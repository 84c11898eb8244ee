/*
 * Request message that reads the client version from the ServerConfiguration passed to exec and
 * returns it under the VERSION key, without touching the database.
 */
package tpms2010.share.message;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class ClientVersionGetMessage implements RequestMessage {

    public static final String VERSION = "VERSION";

    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {

        ResponseMessage resMessage = new ResponseMessage();
        resMessage.set(VERSION, configuration.getClientVersion());
        return resMessage;
    }
}
