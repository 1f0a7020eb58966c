/*
 * A self-rendering component that carries one colspan value for a grid cell, set directly or taken
 * from a "colspan" value binding, and kept across requests through saveState and restoreState.
 */
package component.colspan;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HTMLColSpan extends UIComponentBase
{
  private Integer _colspan;

  public HTMLColSpan()
  {
    setRendererType(null);
  }

  /**
   * Return the identifier of the component family to which this component belongs.
   */

  @Override
  public String getFamily()
  {
    return "component.HTMLColSan";
  }

  public Integer getColspan()
  {
     // A locally set value takes precedence; the binding is used only when none was set, and null
     // results when neither exists.
     if (_colspan != null) {
       return _colspan;
     }
      ValueBinding vb = getValueBinding("colspan");
      return vb != null ? (Integer) vb.getValue(getFacesContext()) : null;

  }

  public void setColspan(Integer i)
  {
    _colspan = i;
  }

  @Override
  public void restoreState(FacesContext context, Object state)
  {
    Object[] values = (Object[])state;
    super.restoreState(context, values[0]);

    _colspan = (Integer) values[1];

  }

  @Override
  public Object saveState(FacesContext context)
  {
    // Slot 0 holds the superclass state and slot 1 the colspan, the same slots restoreState reads
    // back.
    Object[] values = new Object[2];
    values[0] = super.saveState(context);

    values[1] = _colspan;
    return values;
  }
}
