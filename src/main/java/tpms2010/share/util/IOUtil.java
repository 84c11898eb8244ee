package tpms2010.share.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtil {

    /**
     * Copies in 1024-byte chunks until end of stream, then closes both streams, so callers must
     * not reuse them.
     */
    public static void copy(InputStream is, OutputStream os) throws IOException{
        byte[] buffer = new byte[1024];

        int offset = is.read(buffer);
        while(offset != -1){
            os.write(buffer, 0, offset);
            offset = is.read(buffer);
        }

        is.close();
        os.close();
    }

}
