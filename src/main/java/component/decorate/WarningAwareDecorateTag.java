/*
 * JSP tag that builds the warning-aware decorate component and names its renderer through that
 * component's type constants.
 */
package component.decorate;

import org.jboss.seam.ui.taglib.DecorateTag;

public class WarningAwareDecorateTag extends DecorateTag {
  public String getComponentType()
  {
    return WarningAwareDecorate.COMPONENT_TYPE;
  }

  public String getRendererType()
  {
    return WarningAwareDecorate.RENDERER_TYPE;
  }

}
