/*
 * Wraps a decorate's rendered output in one span that carries its client id, so the markup can be
 * found by that id. The three encode calls must run in order, since encodeBegin opens the span and
 * encodeEnd closes it. Any facet is written next to the span's edges, before or after the
 * children.
 */
package component.decorate;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

import org.apache.myfaces.shared_impl.renderkit.RendererUtils;

/**
 * Renders the children of a WarningAwareDecorate inside one element carrying its client id, with
 * the beforeInvalidField and afterInvalidField facets around them only when hasMessage() is true.
 */
public class WarningAwareDecorateRenderer extends Renderer
{
  @Override
  public boolean getRendersChildren()
  {
    // Returning true makes JSF call encodeChildren instead of encoding each child itself, so the
    // children land inside the span between the two facets.
    return true;
  }

  @Override
  public void encodeBegin(FacesContext context, UIComponent component) throws IOException
  {
    ResponseWriter writer = context.getResponseWriter();
    writer.startElement("span", component);
    writer.writeAttribute("id", component.getClientId(context), "id");
    encodeFacet(context, component, "beforeInvalidField");
  }

  @Override
  public void encodeChildren(FacesContext context, UIComponent component) throws IOException
  {
    RendererUtils.renderChildren(context, component);
  }

  @Override
  public void encodeEnd(FacesContext context, UIComponent component) throws IOException
  {
    encodeFacet(context, component, "afterInvalidField");
    context.getResponseWriter().endElement("span");
  }

  private void encodeFacet(FacesContext context, UIComponent component, String name) throws IOException
  {
    UIComponent facet = component.getFacet(name);
    // The cast only runs when the facet exists, because of short-circuit evaluation, so a
    // component with neither facet renders without being a WarningAwareDecorate.
    if (facet != null && ((WarningAwareDecorate) component).hasMessage())
    {
      RendererUtils.renderChild(context, facet);
    }
  }
}
