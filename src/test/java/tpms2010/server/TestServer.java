package tpms2010.server;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.sql.ResultSet;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.message.PingMessage;
import tpms2010.share.message.RequestMessage;
import tpms2010.share.message.ResponseMessage;
import tpms2010.share.util.DatabaseUtil;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.JSONUtil;
import tpms2010.share.util.MigrateUtil;

/**
 * Runs the server of config/server.json once for all tests, talks to it as a client does, and
 * fills the project's database from the stand-in of the old database (scripts/setup-db.sh).
 */
public class TestServer {

    public static final File SETTINGS = new File("config/server.json");
    /**
     * Zero means not started. It holds the configured port only once a ping has got through.
     */
    private static int port;

    /**
     * Synchronized and idempotent, so all test classes share one server started once.
     */
    public static synchronized void start() throws Exception {
        if (port != 0) {
            return;
        }
        ServerConfiguration configuration = (ServerConfiguration) JSONUtil.fromFile(SETTINGS, ServerConfiguration.class);
        Thread thread = new Thread(() -> {
            try {
                Server.main(new String[]{SETTINGS.getPath()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A daemon thread, so the JVM can exit after the tests while the server still runs.
        thread.setDaemon(true);
        thread.start();
        int serverPort = Integer.parseInt(configuration.getServerPort());
        // Up to 600 tries, 100 ms apart, give the server about 60 seconds to start listening.
        for (int i = 0; i < 600; i++) {
            try {
                // Set before the ping because send reads it. The start call inside send then
                // returns at once instead of recursing, since the lock is reentrant and the port
                // is non-zero.
                port = serverPort;
                send(new PingMessage());
                return;
            } catch (ConnectException e) {
                // Reset so that a failed attempt leaves the server counted as not started.
                port = 0;
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the server did not start");
    }

    public static ResponseMessage send(RequestMessage message) throws Exception {
        start();
        // One connection per message. The request is written and flushed before the input stream
        // is opened, because the ObjectInputStream constructor waits for the peer's stream header.
        try (Socket socket = new Socket("localhost", port)) {
            ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
            out.writeObject(message);
            out.flush();
            return (ResponseMessage) new ObjectInputStream(socket.getInputStream()).readObject();
        }
    }

    public static DatabaseUtil database(String name) {
        return new DatabaseUtil("localhost", "5432", name, "tpms2010", "tpms2010");
    }

    /**
     * The number of other connections to the database, once it is at most the given number or after
     * five seconds: the server process of a closed connection ends a moment after it.
     */
    public static int connections(String name, int most) throws Exception {
        DatabaseUtil db = database(name);
        db.connect();
        try {
            // At most 51 queries 100 ms apart, about five seconds. The last count is returned
            // whatever it is.
            for (int i = 0; ; i++) {
                // Excludes this query's own connection.
                ResultSet rs = db.query("SELECT count(*) FROM pg_stat_activity WHERE datname = current_database() AND pid <> pg_backend_pid()");
                rs.next();
                if (rs.getInt(1) <= most || i == 50) {
                    return rs.getInt(1);
                }
                Thread.sleep(100);
            }
        } finally {
            db.close();
        }
    }

    /**
     * Empties every table of the project's database.
     */
    public static void clean() throws Exception {
        start();
        DatabaseUtil db = database("tpms2010");
        db.connect();
        // RESTART IDENTITY resets the sequences so migrated ids start afresh. CASCADE also empties
        // tables that refer to these.
        db.update("TRUNCATE account, district, division, part, pavementbase, pavementtype, roadinventory,"
                + " roadinventorydtl, roadinventorydtlaadt, roadinventorydtlcondition, roadinventorydtlgeometry,"
                + " version, onlineplanresult, tpms RESTART IDENTITY CASCADE");
        db.close();
    }

    /**
     * Empties the project's database and migrates the old database's stand-in into it.
     */
    public static void migrate() throws Exception {
        clean();
        new MigrateUtil().exec(database("tpms2010_old"), database("tpms2010_old"), new EntityUtil());
    }
}
