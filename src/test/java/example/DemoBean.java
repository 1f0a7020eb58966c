/*
 * Backs the example page: keeps the name and the chosen image, offers three image items, queues a
 * warning for a short name, and on save queues a warning when no image is chosen or an info
 * message naming the chosen one. dump prints the view tree to stdout.
 */
package example;

import java.util.Arrays;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import component.DebugUtils;

/**
 * Session bean of the example page.
 */
public class DemoBean
{
  private String name;

  /**
   * Integer rather than int, so null means no image was chosen, which save checks.
   */
  private Integer choice;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public Integer getChoice()
  {
    return choice;
  }

  public void setChoice(Integer choice)
  {
    this.choice = choice;
  }

  public List<SelectItem> getImages()
  {
    // Each value is an Integer and each label an image path; the four-argument constructor with
    // true disables item 3.
    return Arrays.asList(new SelectItem(1, "images/1.png"), new SelectItem(2, "images/2.png"),
                         new SelectItem(3, "images/3.png", null, true));
  }

  public void validateName(FacesContext context, UIComponent input, Object value)
  {
    // MyFaces 1.2 makes the message of a ValidatorException an error, so the warning is queued
    // directly and the value is kept.
    if (value.toString().length() < 3)
    {
      // With "ab" this adds "Too short" under the input's client id; nothing is thrown, so the
      // update goes on and save still runs.
      context.addMessage(input.getClientId(context), new FacesMessage(FacesMessage.SEVERITY_WARN, "Too short", null));
    }
  }

  public String save()
  {
    FacesContext context = FacesContext.getCurrentInstance();
    if (choice == null)
    {
      // The client ids are fixed strings, so they must match the form id "form" and the component
      // ids on the page.
      context.addMessage("form:radio", new FacesMessage(FacesMessage.SEVERITY_WARN, "Pick an image", null));
    }
    else
    {
      context.addMessage("form:name", new FacesMessage(FacesMessage.SEVERITY_INFO, "Saved image " + choice, null));
    }
    // A null outcome renders the same view again, so the queued messages show on that page.
    return null;
  }

  public String dump()
  {
    FacesContext context = FacesContext.getCurrentInstance();
    DebugUtils.printChildren(context.getViewRoot(), context);
    return null;
  }
}
