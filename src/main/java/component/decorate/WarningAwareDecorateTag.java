package component.decorate;

import org.jboss.seam.ui.taglib.DecorateTag;

public class WarningAwareDecorateTag extends DecorateTag {
  /**
   * Must match WarningAwareDecorate.COMPONENT_TYPE.
   */
  public String getComponentType()
  {
    return "component.decorate.WarningAwareDecorate";
  }

  /**
   * Must match WarningAwareDecorate.RENDERER_TYPE.
   */
  public String getRendererType()
  {
    return "component.decorate.WarningAwareDecorateRenderer";
  }

}
