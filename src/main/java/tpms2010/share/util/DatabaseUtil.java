package tpms2010.share.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.postgis.PGgeometry;
import org.postgresql.PGConnection;

/**
 * A plain JDBC connection to a PostgreSQL database; PostGIS geometries come back as PGgeometry.
 */
public class DatabaseUtil {

    private String url;
    private String username;
    private String password;
    private Connection connection;

    public DatabaseUtil(String host, String port, String db, String username, String password) {
        this.url = "jdbc:postgresql://" + host + ":" + port + "/" + db;
        this.username = username;
        this.password = password;
    }

    public void connect() throws SQLException {
        // The cast needs a PostgreSQL driver connection; registering the geometry type makes
        // getObject return PGgeometry for PostGIS columns.
        connection = DriverManager.getConnection(url, username, password);
        ((PGConnection) connection).addDataType("geometry", PGgeometry.class);
    }

    /**
     * Each query has its own statement, so the result sets of earlier queries stay open.
     */
    public ResultSet query(String sql) throws SQLException {
        return connection.createStatement().executeQuery(sql);
    }

    /**
     * Runs one or several statements separated by ';'.
     */
    public void update(String sql) throws SQLException {
        // Any result or update count is discarded.
        connection.createStatement().execute(sql);
    }

    /**
     * Does nothing when connect failed.
     */
    public void close() throws SQLException {
        if (connection != null) {
            connection.close();
        }
    }
}
