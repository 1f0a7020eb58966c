/*
 * JSP tag that creates the colspan component and copies its colspan attribute onto it; the null
 * renderer type matches the component's own.
 */
package component.colspan;

import javax.faces.component.UIComponent;

import org.apache.myfaces.shared_impl.taglib.UIComponentTagBase;

public class HTMLColSpanTag extends UIComponentTagBase {

  private String colspan;

  public String getComponentType()
  {
    return "component.colspan.HTMLColSpan";
  }

   public String getRendererType()
   {
     return null;
   }



  @Override
  protected void setProperties(UIComponent component)
  {
    super.setProperties(component);
    setIntegerProperty(component, "colspan", colspan);
  }

  public void release()
  {
    super.release();
    // Clearing the field stops a reused tag instance from carrying the previous value into its
    // next use.
    colspan = null;
  }

  public String getColspan()
  {
    return colspan;
  }

  public void setColspan(String colspan)
  {
    this.colspan = colspan;
  }
}
