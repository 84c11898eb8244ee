/*
 * Checks two plain requests against the shared test server: a ping gets a response with no client
 * version in it. The client version request answers the clientVersion value from the same settings
 * file that the server was started with.
 */
package tpms2010.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.message.ClientVersionGetMessage;
import tpms2010.share.message.PingMessage;
import tpms2010.share.message.ResponseMessage;
import tpms2010.share.util.JSONUtil;

public class ServerTest {

    @Test
    public void pingAnswersAnEmptyResponse() throws Exception {
        ResponseMessage response = TestServer.send(new PingMessage());
        assertNotNull(response);
        assertEquals(null, response.getString(ClientVersionGetMessage.VERSION));
    }

    @Test
    public void clientVersionIsTheOneOfTheSettings() throws Exception {
        ServerConfiguration configuration = (ServerConfiguration) JSONUtil.fromFile(TestServer.SETTINGS, ServerConfiguration.class);
        ResponseMessage response = TestServer.send(new ClientVersionGetMessage());
        assertEquals(configuration.getClientVersion(), response.getString(ClientVersionGetMessage.VERSION));
    }
}
