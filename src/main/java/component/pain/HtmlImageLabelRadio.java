/*
 * Radio selection component that uses the image-label renderer and converts selected values with
 * an Integer converter.
 */
package component.pain;

import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.convert.IntegerConverter;

public class HtmlImageLabelRadio extends HtmlSelectOneRadio{

    public HtmlImageLabelRadio() {
        setRendererType("component.pain.HtmlImageLabelRadioRenderer");
        setConverter(new IntegerConverter());
    }
}
