// Stand-in for the HTML element list (unnamed in the code): the found elements; c = first such attribute, y = joined text.
package i.a.d;

import java.util.ArrayList;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class X_Elements extends ArrayList<i_2> {
    private final Elements elements;

    X_Elements(Elements elements) {
        this.elements = elements;
        for (Element element : elements) {
            add(new i_2(element));
        }
    }

    public String c(String attributeKey) {
        return elements.attr(attributeKey);
    }

    public String y() {
        return elements.text();
    }
}
