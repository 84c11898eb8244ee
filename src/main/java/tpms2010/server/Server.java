/*
 * Runs the server process: loads the configuration from the JSON file named by the first argument,
 * gets the PostgreSQL tools folder ready, then serves connections one at a time in an endless
 * loop. Each connection carries one serialized request object. The request does its own work using
 * the entity helper, shape helper and configuration, which are built once and shared by every
 * request. Its response is serialized back on the same socket.
 */
package tpms2010.server;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.message.RequestMessage;
import tpms2010.share.message.ResponseMessage;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.JSONUtil;
import tpms2010.share.util.ShapeUtil;

/**
 * The server: reads one RequestMessage a connection, runs it and writes back its ResponseMessage.
 * Usage: Server settings.json
 */
public class Server {

    public static void main(String[] args) throws Exception {
        ServerConfiguration configuration = (ServerConfiguration) JSONUtil.fromFile(new File(args[0]), ServerConfiguration.class);
        EntityUtil entityUtil = new EntityUtil();

        File shapePath = ShapeUtil.POSTGRESQL_PATH;
        // The folder is created before copyLib so the copy has a target. mkdirs does nothing when
        // the folder already exists.
        shapePath.mkdirs();
        ShapeUtil.copyLib(shapePath);
        new File(shapePath, "pgsql2shp.exe").setExecutable(true);
        ShapeUtil shapeUtil = new ShapeUtil(shapePath, Files.createTempDirectory("tpms2010").toFile());

        ServerSocket serverSocket = new ServerSocket(Integer.parseInt(configuration.getServerPort()));
        System.out.println("TPMS2010 server listening on port " + configuration.getServerPort());
        while (true) {
            // Try-with-resources closes each socket after its single request. The catch only
            // prints the error, so one bad connection never stops the loop.
            try (Socket socket = serverSocket.accept()) {
                ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
                RequestMessage request = (RequestMessage) in.readObject();
                ResponseMessage response = request.exec(entityUtil, shapeUtil, configuration);
                // The output stream is opened only after exec returns, so a request that throws
                // sends no reply.
                ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
                out.writeObject(response);
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
