/*
 * Starts Jetty on a free port, serving src/example/webapp with the jar from the "jar" system
 * property added to its classpath, then drives index.jsf over HTTP. Each test starts its own
 * cookie session and must call request(null) before post, because post reuses the view state that
 * the last response held. Responses are squeezed between tags, and assertions match exact
 * fragments of that compact HTML or of the text printed to stdout.
 */
package component;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the example web app in Jetty with the built jar and drives each job through its page.
 */
public class ExampleIT
{
  private static Server server;

  private static URL page;

  /**
   * Instance field, so it starts null in each test, since JUnit makes a new instance per test
   * method; request sets it from every response.
   */
  private String viewState;

  @BeforeClass
  public static void start() throws Exception
  {
    // Port 0 lets the operating system choose a free port; the line that builds page reads the
    // real port back from the first connector.
    server = new Server(0);
    // Places annotation scanning before the jetty-web.xml step in the server's list of web app
    // configurations.
    Configuration.ClassList.setServerDefault(server).addBefore(JettyWebXmlConfiguration.class.getName(),
                                                                AnnotationConfiguration.class.getName());
    WebAppContext app = new WebAppContext("src/example/webapp", "/");
    app.setExtraClasspath(System.getProperty("jar"));
    // Limits the container's jar scanning to jars whose path ends in myfaces-impl-*.jar.
    app.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/myfaces-impl-[^/]*\\.jar$");
    server.setHandler(app);
    server.start();
    page = new URL("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/index.jsf");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    server.stop();
  }

  @Before
  public void newSession()
  {
    // HttpURLConnection uses this JVM-wide default handler, so a new CookieManager drops the last
    // test's session cookie.
    CookieHandler.setDefault(new CookieManager());
  }

  private String request(String body) throws IOException
  {
    HttpURLConnection connection = (HttpURLConnection) page.openConnection();
    if (body != null)
    {
      // Turning on output makes HttpURLConnection send a POST rather than a GET.
      connection.setDoOutput(true);
      connection.getOutputStream().write(body.getBytes("UTF-8"));
    }
    // The "\A" delimiter reads the whole stream as one token; the whitespace removal turns ">\n
    // <td" into "><td", so fragments match whatever the page indentation.
    String html = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next().replaceAll(">\\s+<", "><");
    Matcher state = Pattern.compile("name=\"javax.faces.ViewState\"[^>]* value=\"([^\"]*)\"").matcher(html);
    // Every page must carry a view state; on failure the whole HTML becomes the assertion message.
    assertTrue(html, state.find());
    viewState = state.group(1);
    return html;
  }

  private String post(String params) throws IOException
  {
    // The view state is URL-encoded here, but params are sent as given, so they must already be
    // encoded, as "Print+tree" is.
    return request("form_SUBMIT=1&javax.faces.ViewState=" + URLEncoder.encode(viewState, "UTF-8") + "&" + params);
  }

  @Test
  public void colspanCellSpansColumnsAndBreaksRow() throws IOException
  {
    String html = request(null);
    assertTrue(html, html.contains("<tr><td colspan=\"2\">A</td><td>B</td></tr><tr><td>C</td>"));
  }

  @Test
  public void decorationShowsForErrorAndWarningButNotInfo() throws IOException
  {
    request(null);
    // An empty name fails the required check, and the error span is expected right after the
    // input.
    String required = post("form:name=&form:save=Save");
    assertTrue(required, required.contains("<input id=\"form:name\" name=\"form:name\" type=\"text\" value=\"\" /><span class=\"invalid\">"));
    // "ab" has two characters, so validateName queues "Too short", yet save still runs and reports
    // image 2.
    String warned = post("form:name=ab&form:radio=2&form:save=Save");
    assertTrue(warned, warned.contains("<span class=\"invalid\">Too short</span></span>"));
    assertTrue(warned, warned.contains("<li>Saved image 2</li>"));
    // Three characters raise no warning, and the info message from save adds no "invalid" markup
    // anywhere.
    String saved = post("form:name=abc&form:radio=2&form:save=Save");
    assertTrue(saved, saved.contains("<li>Saved image 2</li>"));
    assertFalse(saved, saved.contains("invalid"));
  }

  @Test
  public void decorationFindsTheInputNamedByFor() throws IOException
  {
    request(null);
    // No radio value is posted, so save puts "Pick an image" on form:radio, which must show inside
    // the span with id form:radioDecor.
    String html = post("form:name=abc&form:save=Save");
    assertTrue(html, html.contains("<span id=\"form:radioDecor\"><span class=\"invalid\">Pick an image</span></span>"));
  }

  @Test
  public void radioRendersImageItemsAndBindsTheChosenInteger() throws IOException
  {
    String html = request(null);
    assertTrue(html, html.contains("<table id=\"form:radio\"><tr valign=\"bottom\"><td align=\"center\"><label class=\"on\">"
                                   + "<img src=\"images/1.png\" /><br /><input type=\"radio\" name=\"form:radio\" value=\"1\" />"));
    // Image 3 is the disabled item in DemoBean.getImages, so it gets class "off" and a disabled
    // input.
    assertTrue(html, html.contains("<label class=\"off\"><img src=\"images/3.png\" /><br />"
                                   + "<input type=\"radio\" name=\"form:radio\" value=\"3\" disabled=\"disabled\" />"));
    html = post("form:name=abc&form:radio=2&form:save=Save");
    assertTrue(html, html.contains("<input type=\"radio\" name=\"form:radio\" checked=\"checked\" value=\"2\" />"));
  }

  @Test
  public void printChildrenPrintsTheViewTree() throws IOException
  {
    request(null);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Captures stdout while the tree is printed; the finally block puts the old stream back even
    // if post throws.
    System.setOut(new PrintStream(printed, true));
    try
    {
      post("form:dump=Print+tree");
    }
    finally
    {
      System.setOut(out);
    }
    assertTrue(printed.toString(), printed.toString().contains(">>>>>>>>>>>>>>>> client_id: form:grid id: grid"));
  }
}
