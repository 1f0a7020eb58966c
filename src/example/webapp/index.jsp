<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="urn:component" prefix="c" %>
<html><body>
<f:view>
<h:form id="form">
  <h:panelGrid id="grid" columns="3">
    <c:colspan colspan="2"><h:outputText value="A"/></c:colspan>
    <h:outputText value="B"/>
    <h:outputText value="C"/>
  </h:panelGrid>
  <c:decorate id="nameDecor">
    <h:inputText id="name" value="#{bean.name}" required="true" validator="#{bean.validateName}"/>
    <f:facet name="afterInvalidField"><h:message for="name" styleClass="invalid"/></f:facet>
  </c:decorate>
  <c:decorate id="radioDecor" for="radio">
    <f:facet name="beforeInvalidField"><h:message for="radio" styleClass="invalid"/></f:facet>
  </c:decorate>
  <c:imageLabelRadio id="radio" value="#{bean.choice}">
    <f:selectItems value="#{bean.images}"/>
    <f:attribute name="enabledClass" value="on"/>
    <f:attribute name="disabledClass" value="off"/>
  </c:imageLabelRadio>
  <h:commandButton id="save" value="Save" action="#{bean.save}"/>
  <h:commandButton id="dump" value="Print tree" action="#{bean.dump}" immediate="true"/>
  <h:messages styleClass="messages"/>
</h:form>
</f:view>
</body></html>
