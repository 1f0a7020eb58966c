package component.decorate;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;

import org.jboss.seam.ui.component.html.HtmlDecorate;
import org.jboss.seam.ui.util.Decoration;

public class WarningAwareDecorate extends HtmlDecorate
{
  public static final String COMPONENT_TYPE = "component.decorate.WarningAwareDecorate";

  public static final String RENDERER_TYPE = "component.decorate.WarningAwareDecorateRenderer";

   public WarningAwareDecorate()
  {
    setRendererType(RENDERER_TYPE);
  }

  /**
   * Only the first queued message for the input is checked; later messages of other severities are
   * ignored.
   */
  protected boolean hasErrorMessage()
  {
     String clientId = getInputClientId();
     if (clientId == null) return false;
     if (getFacesContext().getMessages(clientId).hasNext()) {
     // getMessages is called again to read the first element, since the earlier iterator was used
     // only to test for one.
         return getFacesContext().getMessages(clientId).next().getSeverity().equals( FacesMessage.SEVERITY_ERROR);
     }
     else {
     return false;
     }
  }

  protected boolean hasWarnMessage()
  {
     String clientId = getInputClientId();
     if (clientId == null) return false;
     if (getFacesContext().getMessages(clientId).hasNext()) {


         return getFacesContext().getMessages(clientId).next().getSeverity().equals(FacesMessage.SEVERITY_WARN);
     }
     else {
         return false;
     }
  }

  /**
   * True when the first message for the wrapped input is an error or a warning.
   */
  public boolean hasMessage() {
    return hasErrorMessage() || hasWarnMessage();
  }

  /**
   * Locate the id of the component we are encapsulating.  First, attempts to use given
   * value of for attribute.  Failing that, looks for any UIEditableValueHolder children of this component.
   * If found, returns its client id.  If not found, or no UIEditableValueHolder children, returns null.
   *
   * @return - the client id of the encapsulated input component
   */
  private String getInputClientId()
  {
    String id = getFor();
    if (id == null ) {
      UIComponent evh = Decoration.getEditableValueHolder(this);
      return evh == null ? null : evh.getClientId(getFacesContext());
    }
    else {
       UIComponent target = null;
       if (getParent() != null ) {
         // The for id is searched by plain component id among the parent's descendants, so
         // siblings of this component are found.
         target = findComponent(getParent(), id);
        }
       return target == null ? null : target.getClientId(getFacesContext());
    }
 }

  /**
   * Depth-first search returning the first descendant whose id matches; null when nothing matches
   * or the parent has no children.
   */
  private UIComponent findComponent(UIComponent parent, String id) {
  if (parent.getChildCount() == 0) return null;
  for(java.util.Iterator i = parent.getChildren().iterator(); i.hasNext();) {
    UIComponent child = (UIComponent)i.next();
    if (id.equals(child.getId())) return child;
    if (child.getChildCount() != 0) {
      UIComponent found = findComponent(child, id);
      if (found != null ) return found;
    }
  }
  return null;
}
}
