/*
 * Parses an XML stream with a SAX reader from XMLReaderFactory and sends its events to the
 * caller's ContentHandler. Before parsing, it turns off external general entities, external
 * parameter entities and loading of external DTDs, so the parse does not fetch outside files for
 * them.
 */
package tpms2010.share.util;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class XMLUtil {

    public static void parser(ContentHandler contentHandler, InputStream is) throws IOException, SAXException{
        XMLReader parser = XMLReaderFactory.createXMLReader();
        disableFeature(parser, "http://xml.org/sax/features/external-general-entities");
        disableFeature(parser, "http://xml.org/sax/features/external-parameter-entities");
        disableFeature(parser, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
        parser.setContentHandler(contentHandler);

        parser.parse(new InputSource(is));
    }

    // parsers that do not know a feature are left as they are
    private static void disableFeature(XMLReader parser, String feature){
        try{
            // A reader that knows a feature but does not support changing it also throws a
            // SAXException here. That reader keeps its default, and parsing still goes ahead.
            parser.setFeature(feature, false);
        }catch(SAXException e){
        }
    }
}
