/*
 * Grid renderer that lets a colspan cell occupy several columns: childAttributes writes the
 * colspan attribute on that cell and moves the column index past the extra columns it covers.
 */
package component.colspan;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.apache.myfaces.shared_impl.renderkit.html.HtmlGridRendererBase;

public class HTMLColSpanAwareGridRenderer extends HtmlGridRendererBase
{

  @Override
  protected int childAttributes(FacesContext context,
                                ResponseWriter writer,
                                UIComponent component,
                                int columnIndex) throws IOException
  {
    if(component instanceof HTMLColSpan)
    {
      HTMLColSpan colspan = (HTMLColSpan)component;
      writer.writeAttribute("colspan", colspan.getColspan(), null);
      // For columnIndex 2 and colspan 3 this returns 4, so with the loop's increment the next
      // child starts at column 5.
      return columnIndex + colspan.getColspan() - 1; //since we added 1 already in the calling loop
    }
    else
      return columnIndex;
  }

}
