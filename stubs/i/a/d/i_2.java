// Stand-in for the HTML element (decompiled name i.a.d.i_2): wraps a jsoup Element (a Document is one); J = by class, O = CSS select.
package i.a.d;

import org.jsoup.nodes.Element;

public class i_2 {
    private final Element element;

    public i_2(Element element) {
        this.element = element;
    }

    public X_Elements J(String className) {
        return new X_Elements(element.getElementsByClass(className));
    }

    public X_Elements O(String cssQuery) {
        return new X_Elements(element.select(cssQuery));
    }
}
