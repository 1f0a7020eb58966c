/*
 * JSP tag that creates the image-label radio component; its renderer type string must match the
 * one the component's constructor sets.
 */
package component.pain;

import org.apache.myfaces.shared_impl.taglib.html.HtmlSelectOneRadioTagBase;

public class HtmlImageLabelRadioTag extends HtmlSelectOneRadioTagBase {
    public String getComponentType() {
        return "component.pain.HtmlImageLabelRadio";
    }

    public String getRendererType() {
        return "component.pain.HtmlImageLabelRadioRenderer";
    }

}
