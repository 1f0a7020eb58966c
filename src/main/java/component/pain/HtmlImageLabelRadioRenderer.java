/*
 * Renders a single-choice radio as a one-row table in which each select item gets a centred cell
 * holding a label with an image, a line break and its radio input. encodeEnd writes the table and
 * row, converts the current value to a string with the component's converter, and passes each item
 * to renderGroupOrItemRadio, which calls renderRadioWithoutLabel for the input. Item groups are
 * rejected with an exception, and each item's label text serves as the image source.
 */
package component.pain;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectOne;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.convert.Converter;
import javax.faces.model.SelectItem;
import javax.faces.model.SelectItemGroup;

import org.apache.myfaces.shared_impl.renderkit.RendererUtils;
import org.apache.myfaces.shared_impl.renderkit.html.HTML;
import org.apache.myfaces.shared_impl.renderkit.html.HtmlRadioRendererBase;
import org.apache.myfaces.shared_impl.renderkit.html.HtmlRendererUtils;

public class HtmlImageLabelRadioRenderer extends HtmlRadioRendererBase {
    public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        // Checks the arguments and that the component is a UISelectOne before the cast below.
        RendererUtils.checkParamValidity(facesContext, uiComponent, UISelectOne.class);

    // renders the whole table here instead of delegating to the base class
    UISelectOne selectOne = (UISelectOne)uiComponent;
    boolean pageDirectionLayout = false;
    ResponseWriter writer = facesContext.getResponseWriter();
    writer.startElement(HTML.TABLE_ELEM, selectOne);
    HtmlRendererUtils.renderHTMLAttributes(writer, selectOne, HTML.SELECT_TABLE_PASSTHROUGH_ATTRIBUTES);
    HtmlRendererUtils.writeIdIfNecessary(writer, uiComponent, facesContext);
    // With the flag false, one row is opened here and every item cell goes into it, so the items
    // sit side by side.
    if(!pageDirectionLayout) {
      writer.startElement(HTML.TR_ELEM, selectOne);
      writer.writeAttribute("valign", "bottom", null);
    }
    List selectItemList = RendererUtils.getSelectItemList(selectOne);
    Converter converter = HtmlRendererUtils.findUIOutputConverterFailSafe(facesContext, selectOne);
    Object currentValue = RendererUtils.getObjectValue(selectOne);
    // The current value and each item value pass through the same converter, so the checked test
    // compares plain strings; an Integer value 3 and an item value 3 both become "3" and match.
    currentValue = RendererUtils.getConvertedStringValue(facesContext, selectOne, converter, currentValue);
    boolean renderAlternate = selectItemList.size() == 10;
    int itemCnt = 1;
    // itemCnt starts at 1 and counts items in list order; it is passed on together with the
    // renderAlternate flag.
    for(Iterator it = selectItemList.iterator(); it.hasNext(); itemCnt++) {
        SelectItem selectItem = (SelectItem)it.next();
        renderGroupOrItemRadio(facesContext, selectOne, selectItem, currentValue, converter, renderAlternate, itemCnt);
    }

    if(!pageDirectionLayout)
        writer.endElement(HTML.TR_ELEM);
    writer.endElement(HTML.TABLE_ELEM);

    }

    protected void renderGroupOrItemRadio(FacesContext facesContext,
                                          UIComponent uiComponent,
                                          SelectItem selectItem,
                                          Object currentValue,
                                          Converter converter,
                                          boolean renderAlternate,
                                          int itemCnt) throws IOException {
        ResponseWriter writer = facesContext.getResponseWriter();
        UISelectOne selectOne = (UISelectOne)uiComponent;
        // Groups are not flattened: any SelectItemGroup in the list aborts rendering with a
        // RuntimeException, after the table markup written so far.
        if(selectItem instanceof SelectItemGroup) {
            throw new RuntimeException("SelectItemGroup not supported in element HtmlImageLabelRadio - use a List of SelectItems instead ");
        } else {
            writer.write("\t\t");
            writer.startElement(HTML.TD_ELEM, selectOne);
            writer.writeAttribute(HTML.ALIGN_ATTR, "center", null);
            writer.startElement(HTML.LABEL_ELEM, selectOne);
            String itemStrValue = RendererUtils.getConvertedStringValue(facesContext, selectOne, converter, selectItem.getValue());
            boolean itemDisabled = selectItem.isDisabled();
            boolean itemChecked = itemStrValue.equals(currentValue);
            boolean componentDisabled = isDisabled(facesContext, selectOne);
            String labelClass;
            // The label class comes from the component's disabledClass attribute when the
            // component or this item is disabled, otherwise from enabledClass; if the chosen
            // attribute is absent no class is written.
            if(componentDisabled || itemDisabled)
                labelClass = (String)selectOne.getAttributes().get("disabledClass");
             else
                labelClass = (String)selectOne.getAttributes().get("enabledClass");
            if(labelClass != null)
                writer.writeAttribute(HTML.CLASS_ATTR, labelClass, "labelClass");
            // the item label is used as the image source
            if (  selectItem.getLabel() != null ) {
                writer.startElement(HTML.IMG_ELEM, selectOne);
                writer.writeAttribute(HTML.SRC_ATTR, selectItem.getLabel(), null);
                writer.endElement(HTML.IMG_ELEM);
            }

            // The empty br places the radio input below the image inside the same label, so
            // clicking the image selects that radio.
            writer.startElement(HTML.BR_ELEM, selectOne);
            writer.endElement(HTML.BR_ELEM);

            // Passing false for renderId leaves the input without an id; every input shares the
            // client id as its name, which makes them one radio group.
            renderRadioWithoutLabel(facesContext, selectOne, itemStrValue, itemDisabled, itemChecked, false);
            writer.endElement(HTML.LABEL_ELEM);
            writer.endElement(HTML.TD_ELEM);
        }
    }

    protected void renderRadioWithoutLabel(FacesContext facesContext,
                                           UIComponent uiComponent,
                                           String value,
                                           boolean disabled,
                                           boolean checked,
                                           boolean renderId)
          throws IOException {
        String clientId = uiComponent.getClientId(facesContext);
        ResponseWriter writer = facesContext.getResponseWriter();
        writer.startElement(HTML.INPUT_ELEM, uiComponent);
        writer.writeAttribute(HTML.TYPE_ATTR, "radio", null);
        writer.writeAttribute(HTML.NAME_ATTR, clientId, null);
        if(renderId)
            writer.writeAttribute(HTML.ID_ATTR, clientId, null);
        if(checked)
            writer.writeAttribute(HTML.CHECKED_ATTR, "checked", null);
        // A null or empty item value writes no value attribute.
        if(value != null && value.length() > 0)
            writer.writeAttribute(HTML.VALUE_ATTR, value, null);
        // This passthrough set excludes disabled, so that attribute is written once below when
        // either the item or the whole component is disabled.
        HtmlRendererUtils.renderHTMLAttributes(writer, uiComponent, HTML.INPUT_PASSTHROUGH_ATTRIBUTES_WITHOUT_DISABLED);
        if(disabled || isDisabled(facesContext, uiComponent))
            writer.writeAttribute(HTML.DISABLED_ATTR, "disabled", null);
        writer.endElement(HTML.INPUT_ELEM);
    }
}
