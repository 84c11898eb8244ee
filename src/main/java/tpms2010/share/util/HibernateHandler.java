/*
 * SAX callback that fills a caller-owned map while a parser walks the XML, ignoring every element
 * except property.
 */
package tpms2010.share.util;

import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects each property name and value of persistence.xml into the given map.
 */
public class HibernateHandler extends DefaultHandler {

    private Map<String, String> parameterMap;

    public HibernateHandler(Map<String, String> parameterMap) {
        this.parameterMap = parameterMap;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // localName is empty unless the parser is namespace-aware, so a plain parser matches
        // nothing here; a repeated name keeps its last value, and a missing attribute puts null.
        if ("property".equals(localName)) {
            parameterMap.put(attributes.getValue("name"), attributes.getValue("value"));
        }
    }
}
