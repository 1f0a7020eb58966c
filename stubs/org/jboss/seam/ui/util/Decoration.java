// Stand-in for Seam UI's Decoration helper (Seam UI is not served by Maven Central): only the
// search for the input that a decorate wraps.
package org.jboss.seam.ui.util;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;

public class Decoration
{
  /**
   * The first descendant of component that is an EditableValueHolder, depth first, or null.
   */
  public static UIComponent getEditableValueHolder(UIComponent component)
  {
    for (UIComponent child : component.getChildren())
    {
      if (child instanceof EditableValueHolder)
      {
        return child;
      }
      UIComponent found = getEditableValueHolder(child);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }
}
