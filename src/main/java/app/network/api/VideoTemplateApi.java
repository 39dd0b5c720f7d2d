/*
 * Declares getCatTemplates on get-cat-templates/, sending sortBy as sort_by and catId as cat_id.
 */
package app.network.api;

import app.network.model.CatTemplatesResponse;

import j.b0.o;
import j.b0.t;
import j.d_2;

public interface VideoTemplateApi {
    @o("get-cat-templates/")
    d_2<CatTemplatesResponse> getCatTemplates(
            @t("sort_by") String sortBy,
            @t("cat_id") int catId
    );
}
