/*
 * Prints a component subtree to standard output for debugging: printChildren writes a header line
 * for the given component, then one line per child with its client id, id, class and renderer
 * type.
 */
package component;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class DebugUtils
{
  private static final String DELIM = ">>>>>>>>";

  public static void printChildren(UIComponent comp, FacesContext context)
  {
    System.out.println(DELIM + "Printing Children of comp: " + comp.getId() + " Num Children " + comp.getChildCount() + " class: " + comp.getClass() +
                       " renderer: " + comp.getRendererType());
    for(UIComponent c : comp.getChildren())
    {
      System.out.println(DELIM + DELIM + " client_id: " + c.getClientId(context) + " id: " + c.getId() + " class: " + c.getClass() +
                         " renderer: " + c.getRendererType());
      if(c.getChildCount() != 0)
      {
        // The recursive call prints this child again as a header line before listing its own
        // children.
        printChildren(c, context);
      }
    }
  }

}
