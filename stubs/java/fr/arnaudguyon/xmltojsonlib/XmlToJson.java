// Stand-in for the xmltojsonlib XML-to-JSON converter (not served here): converts XML with the JDK's DOM parser.
package fr.arnaudguyon.xmltojsonlib;

import java.io.StringReader;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The root element becomes the only key of the result. An element without attributes or child
 * elements becomes its text (a string); otherwise an object whose keys are its attributes and
 * child element names, with the text under "content". Sibling elements of the same name become
 * a JSONArray; a single one stays a value unless its path was given to {@link Builder#forceList}.
 * Invalid XML gives a null {@link #toJson()}.
 */
public class XmlToJson {
    private static final String CONTENT = "content";

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    public static class Builder {
        private final String xml;
        private final Set<String> forceLists = new HashSet<>();

        public Builder(String xml) {
            this.xml = xml;
        }

        /** Makes the element at this path (e.g. "/geonames/geoname") a JSONArray even when single. */
        public Builder forceList(String path) {
            forceLists.add(path);
            return this;
        }

        public XmlToJson build() {
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(false);
                try {
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (Exception ignored) {
                    // parsers without this feature still parse plain documents
                }
                DocumentBuilder parser = factory.newDocumentBuilder();
                parser.setErrorHandler(new DefaultHandler()); // errors throw instead of printing
                Document document = parser.parse(new InputSource(new StringReader(xml)));
                Element root = document.getDocumentElement();
                JSONObject result = new JSONObject();
                String path = "/" + root.getTagName();
                Object value = convert(root, path);
                result.put(root.getTagName(), forceLists.contains(path) ? new JSONArray().put(value) : value);
                return new XmlToJson(result);
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }

        private Object convert(Element element, String path) throws JSONException {
            NamedNodeMap attributes = element.getAttributes();
            Map<String, List<Element>> children = new LinkedHashMap<>();
            StringBuilder text = new StringBuilder();
            NodeList nodes = element.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element child = (Element) node;
                    List<Element> group = children.get(child.getTagName());
                    if (group == null) {
                        group = new ArrayList<>();
                        children.put(child.getTagName(), group);
                    }
                    group.add(child);
                } else if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                    text.append(node.getNodeValue());
                }
            }
            String content = text.toString().trim();
            if (attributes.getLength() == 0 && children.isEmpty()) {
                return content;
            }
            JSONObject object = new JSONObject();
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attribute = attributes.item(i);
                object.put(attribute.getNodeName(), attribute.getNodeValue());
            }
            for (Map.Entry<String, List<Element>> entry : children.entrySet()) {
                String childPath = path + "/" + entry.getKey();
                List<Element> group = entry.getValue();
                if (group.size() == 1 && !forceLists.contains(childPath)) {
                    object.put(entry.getKey(), convert(group.get(0), childPath));
                } else {
                    JSONArray array = new JSONArray();
                    for (Element child : group) array.put(convert(child, childPath));
                    object.put(entry.getKey(), array);
                }
            }
            if (!content.isEmpty()) object.put(CONTENT, content);
            return object;
        }
    }
}
