/*
 * Converts objects to and from JSON text with one shared Gson instance, and stores that text in
 * UTF-8 files. toFile writes an object's whole JSON and closes the writer even when the write
 * fails. fromFile reads the text back and maps it onto the given class.
 */
package tpms2010.share.util;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class JSONUtil {

    private static Gson GSON = new Gson();

    public static String toJSON(Object o){
        return GSON.toJson(o);
    }

    public static <T> T fromJSON(String s, Class<T> classOf){
        return GSON.fromJson(s, classOf);
    }

    public static void toFile(File file, Object o) throws Exception{
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
        try {
            writer.write(JSONUtil.toJSON(o));
        } finally {
            writer.close();
        }
    }

    public static Object fromFile(File file, Class classOf) throws Exception{
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));

        String readerString;
        try {
            // Only the first line is read, which holds the whole value because Gson's default
            // output has no line breaks. An empty file gives null here, and Gson turns that into a
            // null result.
            readerString = reader.readLine();
        } finally {
            reader.close();
        }

        return JSONUtil.fromJSON(readerString, classOf);
    }
}
