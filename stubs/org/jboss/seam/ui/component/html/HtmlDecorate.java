// Stand-in for Seam UI's HtmlDecorate (Seam UI is not served by Maven Central): only what
// component.decorate uses, a component family and a "for" property kept across postback.
package org.jboss.seam.ui.component.html;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

public class HtmlDecorate extends UIComponentBase
{
  public static final String COMPONENT_FAMILY = "org.jboss.seam.ui.Decorate";

  private String forId;

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }

  public String getFor()
  {
    return forId;
  }

  public void setFor(String forId)
  {
    this.forId = forId;
  }

  @Override
  public Object saveState(FacesContext context)
  {
    return new Object[] { super.saveState(context), forId };
  }

  @Override
  public void restoreState(FacesContext context, Object state)
  {
    Object[] values = (Object[]) state;
    super.restoreState(context, values[0]);
    forId = (String) values[1];
  }
}
