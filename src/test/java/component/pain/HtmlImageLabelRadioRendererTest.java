/*
 * Checks that renderGroupOrItemRadio rejects a SelectItemGroup with a RuntimeException carrying
 * this exact message, trailing space included. The FacesContext is a bare Mockito mock, so the
 * group must be refused before anything is read from the context.
 */
package component.pain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.faces.model.SelectItemGroup;

import org.junit.Test;

public class HtmlImageLabelRadioRendererTest {

    @Test
    public void refusesASelectItemGroup() throws Exception {
        SelectItemGroup group = new SelectItemGroup("images", null, false, new SelectItem[] { new SelectItem(1, "images/1.png") });
        try {
            new HtmlImageLabelRadioRenderer().renderGroupOrItemRadio(mock(FacesContext.class), new HtmlImageLabelRadio(), group, null, null, false, 1);
            // Reached only if no exception was thrown.
            fail();
        } catch (RuntimeException e) {
            assertEquals("SelectItemGroup not supported in element HtmlImageLabelRadio - use a List of SelectItems instead ", e.getMessage());
        }
    }
}
