/*
 * Wraps the templates key. getTemplates returns null when that key was never set.
 */
package app.network.model;

import e.c.e.b0.b;

import java.util.List;

public class TemplateList {

    @b("templates")
    private List<Template> templates = null;

    public List<Template> getTemplates() {
        return templates;
    }
}
