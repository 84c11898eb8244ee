package tpms2010.share.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtil {

    /**
     * Copies in 1024-byte chunks until end of stream, then closes both streams, also when the copy
     * fails, so callers must not reuse them.
     */
    public static void copy(InputStream is, OutputStream os) throws IOException{
        byte[] buffer = new byte[1024];

        try {
            int length = is.read(buffer);
            while(length != -1){
                os.write(buffer, 0, length);
                length = is.read(buffer);
            }
        } finally {
            is.close();
            os.close();
        }
    }

}
