// Stand-in for Seam UI's DecorateTag (Seam UI is not served by Maven Central): the JSP tag that
// hands the "for" attribute to the decorate; subclasses give the component and renderer types.
package org.jboss.seam.ui.taglib;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

import org.jboss.seam.ui.component.html.HtmlDecorate;

public abstract class DecorateTag extends UIComponentTag
{
  private String forId;

  @Override
  protected void setProperties(UIComponent component)
  {
    super.setProperties(component);
    if (forId != null)
    {
      ((HtmlDecorate) component).setFor(forId);
    }
  }

  @Override
  public void release()
  {
    super.release();
    forId = null;
  }

  public void setFor(String forId)
  {
    this.forId = forId;
  }
}
