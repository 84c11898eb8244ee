package tpms2010.share.message;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

/**
 * Lets a client check the server responds; the key is carried with the request but exec does not
 * read it.
 */
public class PingMessage implements RequestMessage {

    private String key;

    public PingMessage() {
    }

    /**
     * execute command
     * - returns ResponseMessage class with no data (just only notification).
     * @param entityUtil
     * @param configuration
     * @return
     * @throws Exception
     */
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception{
        return new ResponseMessage();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
