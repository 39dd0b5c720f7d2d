/*
 * Maps the status, message and data keys, but only data has a getter.
 */
package app.network.model;

import e.c.e.b0.b;

public class CatTemplatesResponse {

    @b("status")
    private Boolean status;
    @b("message")
    private String message;
    @b("data")
    private TemplateList data;

    public TemplateList getData() {
        return data;
    }
}
