/*
 * Exports road geometry to a shapefile by running the pgsql2shp tool against a PostgreSQL
 * database. copyLib first copies the tool and its DLLs from classpath resources into a folder.
 * saveShapeFile then runs the tool from path, which must be that folder. Its SELECT comes from
 * generateQueryString, which picks the geometry rows of the chosen inventory details. The tool's
 * output is drained and kept so that a failed run can report it.
 */
package tpms2010.share.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xml.sax.SAXException;

import tpms2010.share.data.road.RoadInventoryDtl;

public class ShapeUtil {

    public File path;
    public File tempPath;

    public ShapeUtil(File path, File tempPath){
        this.tempPath = tempPath;
        this.path = path;
    }
    
    private static final String[] LIB_FILES={
        "comerr32.dll",
        "gssapi32.dll",
        "iconv.dll",
        "k5sprt32.dll",
        "krb5_32.dll",
        "libeay32.dll",
        "libgeos-3-1-0.dll",
        "libgeos_c-1.dll",
        "libiconv-2.dll",
        "libintl-8.dll",
        "libpq.dll",
        "libproj.dll",
        "libxml2.dll",
        "libxslt.dll",
        "msvcr71.dll",
        "pgaevent.dll",
        "pgsql2shp.exe",
        "zlib1.dll",
        "ssleay32.dll"
    };

    /**
     * The current time in milliseconds is part of the name, so each run of the program gets a
     * different folder name, relative to the working directory. Nothing here creates the folder.
     */
    public static final File POSTGRESQL_PATH = new File("./postgresql" + System.currentTimeMillis());

    public static final String RESOURCE_PATH = "/tpms2010/server/shape/";
    public File getPath() {
        return path;
    }

    public void setPath(File path) {
        this.path = path;
    }

    public File getTempPath() {
        return tempPath;
    }

    public void setTempPath(File tempPath) {
        this.tempPath = tempPath;
    }

    public static void copyLib(File folder) throws IOException{
        for(String lib : LIB_FILES){
            File libFile = new File(folder.getAbsolutePath() + "/" + lib);
            // IOUtil.copy closes both streams and overwrites any existing file of that name. A
            // missing resource yields a null stream, which makes the copy throw and stops the
            // loop, leaving the files copied so far.
            IOUtil.copy(ShapeUtil.class.getResourceAsStream(RESOURCE_PATH + lib), new FileOutputStream(libFile));
        }
    }

    public void saveShapeFile(File target, String query, String host, String username, String password, String db) throws IOException, InterruptedException, SAXException{
        
        // Each argument is passed to the tool separately rather than through a shell, so spaces in
        // the target path or the query need no quoting. The quotes in the printed line are only
        // for display.
        String[] command = new String[]{
            path.getAbsolutePath() + "/pgsql2shp.exe",
            "-h", host,
            "-u", username,
            "-P", password,
            "-f", target.getAbsolutePath(),
            db,
            query
        };
        // the password is masked in the printed command
        String printed = new StringBuilder().append(path.getAbsolutePath())
                                            .append("/pgsql2shp.exe")
                                            .append(" -h ").append(host)
                                            .append(" -u ").append(username)
                                            .append(" -P ****")
                                            .append(" -f \"").append(target.getAbsolutePath()).append("\"")
                                            .append(" ").append(db)
                                            .append(" \"").append(query).append("\"").toString();
        System.out.println(printed);
        // Runs pgsql2shp from path, so copyLib must have filled that folder first. Its error output
        // is joined to its output, so that neither pipe fills up and blocks it.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        InputStream is = process.getInputStream();

        // drain the process output until it ends; it is kept for the error that a failed run throws
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        IOUtil.copy(is, output);
        // waitFor runs only after the output has been fully read. Any non-zero exit code becomes
        // an IOException that carries the captured output.
        if (process.waitFor() != 0) {
            throw new IOException("pgsql2shp failed: " + output);
        }
    }

    /**
     * Builds an OR list of geometry ids inside the inventory filter. For example, inventoryId 7
     * with details whose geometry ids are 3 and 5 gives "... d.roadinventory_id = '7' AND (g.id =
     * '3' OR g.id = '5')". An empty list leaves empty parentheses.
     */
    public String generateQueryString(List<RoadInventoryDtl> detailList, long inventoryId){
        StringBuilder builder = new StringBuilder();

        builder.append("SELECT the_geom FROM roadinventorydtlgeometry as g, roadinventorydtl as d WHERE g.id = d.geometry_id AND d.roadinventory_id = '" + inventoryId  +  "' AND (");
        for(int i = 0; i < detailList.size(); i++){
            RoadInventoryDtl detailTemp = detailList.get(i);
            if(i != 0){
                builder.append(" OR ");
            }

            // Each clause matches g.id against the detail's geometry id.
            long id = detailTemp.getGeometry().getId();
            builder.append("g.id = '" + id + "'");
        }
        
        builder.append(")");
        return builder.toString();
    }

}
