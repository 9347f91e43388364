/*
 * Renders a product details page: it makes sure a session exists, writes static HTML, and runs a
 * ProductDetails tag. That tag's body is a table filled in by six ProductDetailsAttributeTag
 * calls, each naming one field to print. The outer tag's start result decides whether the body is
 * skipped, written straight through, or buffered, and its doAfterBody result decides whether the
 * body repeats. The one inner tag instance is reset with release and reused for each field. A tag
 * returning SKIP_PAGE ends the response at once, after its tag chain is released.
 */
package jsp_servlet;

import com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag;
import com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __productdetails
  extends JspBase
  implements StaleIndicator {

  // Releases the given tag and every enclosing tag
  private static void _releaseTags(Tag tag)
  {
    // The walk goes up through getParent until a tag has no parent, so the chain is released from
    // innermost to outermost.
    while (tag != null) {
      Tag released = tag;
      // The parent is read before release, so the walk does not rely on anything release leaves
      // behind on the tag.
      tag = tag.getParent();
      // Exceptions from one release are swallowed, so a failing tag does not stop its enclosing
      // tags from being released.
      try { released.release(); } catch (Exception e) { }
    }
  }

  /**
   * Asks the servlet context, which must be a StaleChecker or the cast throws, whether
   * /productdetails.jsp differs from the stored timestamp and build string.
   */
  public boolean _isStale() {
    if (((StaleChecker)getServletConfig().getServletContext()).isResourceStale("/productdetails.jsp", 1005668788543L, "WebLogic Server 6.1 SP2  12/18/2001 11:13:46 #154529 ")) return true;
    return false;
  } // end _isStale


  /**
   * Does the same staleness check as _isStale, but without an instance, using the checker the
   * caller passes in.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    if (sc.isResourceStale("/productdetails.jsp", 1005668788543L, "WebLogic Server 6.1 SP2  12/18/2001 11:13:46 #154529 ")) return true;
    return false;
  } // end _staticIsStale

  /**
   * Renders the page in one pass; failures inside the try are passed to the page context instead
   * of propagating directly.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    // Define page variables
    ProductDetailsTag productdetails = null;
    // One attribute tag variable serves all six fields: after the first creation it is never null
    // again, so later null checks keep the same instance.
    ProductDetailsAttributeTag productdetail = null;

    // Create the pageContext
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, null, true, 8192, true);

    // The page context was built with no error page URL, a required session, an 8192-byte buffer
    // and auto-flush on; out starts as its top-level writer.
    JspWriter out = pageContext.getOut();
    // Keeps the top-level writer so the catch block can unwind any pushed body writers back to it.
    JspWriter globalOut = out;
    // Creates the session if there is none; the returned session is not used here.
    request.getSession(true);

    // Any Throwable from the tags or the writes below lands in the catch at the end, including the
    // JspTagException thrown for an invalid attribute tag result.
    try {

      // Writing a static area
      out.print("\n\n\n\n");

      // Begin custom tag
      // Custom tag start: ProductDetails
      if (productdetails == null) {
        productdetails = new ProductDetailsTag();
      }
      // The outer tag has no parent and gets the page context before doStartTag, which may need
      // it.
      productdetails.setPageContext(pageContext);
      productdetails.setParent(null);
      int __handleStartTag0 = productdetails.doStartTag();

      // SKIP_BODY omits the whole table, and control goes straight to doEndTag.
      if (__handleStartTag0 != Tag.SKIP_BODY) {
        if (__handleStartTag0 == BodyTag.EVAL_BODY_BUFFERED) {
          // For EVAL_BODY_BUFFERED, body output goes into a pushed BodyContent handed to the tag;
          // any other non-skip result writes the body straight to the current writer.
          out = pageContext.pushBody();
          productdetails.setBodyContent((BodyContent)out);
          productdetails.doInitBody();
        }
        try {
          // The body is written at least once and again each time doAfterBody returns
          // EVAL_BODY_AGAIN, so the outer tag can emit one table per pass.
          do {

            // Begin custom tag
            // Custom tag start: Attribute
            out.print("\n        <table bgcolor=white width=\"600\">\n                <tr>\n                        <td>\n                                <font size=\"5\" color=\"green\">\n                                        ");
            if (productdetail == null) {
              productdetail = new ProductDetailsAttributeTag();
            }
            productdetail.setPageContext(pageContext);
            // The parent link lets the attribute tag find the enclosing ProductDetails tag, which
            // it may read the named field from.
            productdetail.setParent(productdetails);
            productdetail.setAttribute(StringUtils.valueOf("ItemAttribute"));
            // The attribute tag is not a BodyTag, so a buffered-body result is refused with an
            // exception rather than pushing body content it could not use.
            if (productdetail.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // On SKIP_PAGE the rest of the page is abandoned; the return still runs the finally
            // below, which pops any pushed body.
            if (productdetail.doEndTag() == Tag.SKIP_PAGE) {
              _releaseTags(productdetail);
              return;
            }
            productdetail.getParent();
            // release resets the tag, and the next field sets its page context, parent and
            // attribute again before reuse.
            productdetail.release();
            // End of custom tag

            // Writing a static area
            out.print("\n                                        ");
            // Begin custom tag
            // Custom tag start: Attribute
            if (productdetail == null) {
              productdetail = new ProductDetailsAttributeTag();
            }
            productdetail.setPageContext(pageContext);
            productdetail.setParent(productdetails);
            productdetail.setAttribute(StringUtils.valueOf("ProdName"));
            if (productdetail.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (productdetail.doEndTag() == Tag.SKIP_PAGE) {
              _releaseTags(productdetail);
              return;
            }
            productdetail.getParent();
            productdetail.release();
            // End of custom tag

            // Writing a static area
            out.print("\n                                </font>\n                        </td>\n                        <td>\n                                ");
            // Begin custom tag
            // Custom tag start: Attribute
            if (productdetail == null) {
              productdetail = new ProductDetailsAttributeTag();
            }
            productdetail.setPageContext(pageContext);
            productdetail.setParent(productdetails);
            productdetail.setAttribute(StringUtils.valueOf("Currency"));
            if (productdetail.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (productdetail.doEndTag() == Tag.SKIP_PAGE) {
              _releaseTags(productdetail);
              return;
            }
            productdetail.getParent();
            productdetail.release();
            // End of custom tag

            // Writing a static area
            out.print("\n                        </td>\n                        <td>\n                                ");
            // Begin custom tag
            // Custom tag start: Attribute
            if (productdetail == null) {
              productdetail = new ProductDetailsAttributeTag();
            }
            productdetail.setPageContext(pageContext);
            productdetail.setParent(productdetails);
            productdetail.setAttribute(StringUtils.valueOf("Inventory"));
            if (productdetail.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (productdetail.doEndTag() == Tag.SKIP_PAGE) {
              _releaseTags(productdetail);
              return;
            }
            productdetail.getParent();
            productdetail.release();
            // End of custom tag

            // Writing a static area
            out.print("\n                        </td>\n                        <td>\n                                <a href =\"cart?action=purchaseItem&itemId=");
            // Begin custom tag
            // Custom tag start: Attribute
            if (productdetail == null) {
              productdetail = new ProductDetailsAttributeTag();
            }
            productdetail.setPageContext(pageContext);
            productdetail.setParent(productdetails);
            // The ItemId value is written directly inside the href, so the add-to-cart link
            // becomes cart?action=purchaseItem&itemId= followed by whatever the tag prints.
            productdetail.setAttribute(StringUtils.valueOf("ItemId"));
            if (productdetail.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (productdetail.doEndTag() == Tag.SKIP_PAGE) {
              _releaseTags(productdetail);
              return;
            }
            productdetail.getParent();
            productdetail.release();
            // End of custom tag

            // Writing a static area
            out.print("\"><img src=\"../images/button_cart-add.gif\" border=\"0\" alt=\"Add Item to Your Shopping Cart\"></a>\n                        </td>\n                </tr>\n                <tr>\n                        <td colspan=\"3\">\n                                ");
            // Begin custom tag
            // Custom tag start: Attribute
            if (productdetail == null) {
              productdetail = new ProductDetailsAttributeTag();
            }
            productdetail.setPageContext(pageContext);
            productdetail.setParent(productdetails);
            productdetail.setAttribute(StringUtils.valueOf("ProdDesc"));
            if (productdetail.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.ProductDetailsAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (productdetail.doEndTag() == Tag.SKIP_PAGE) {
              _releaseTags(productdetail);
              return;
            }
            productdetail.getParent();
            productdetail.release();
            // End of custom tag

            // Writing a static area
            out.print("\n                        </td>\n                </tr>\n        </table>\n");
          } while (productdetails.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        } finally {
          // Pops only when a body was pushed, so out goes back to the enclosing writer on normal
          // exit, on return and on an exception.
          if (__handleStartTag0 == BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.popBody();
          }
        }
      }
      // doEndTag runs whether the body was skipped or not; SKIP_PAGE stops the page before the
      // trailing newlines.
      if (productdetails.doEndTag() == Tag.SKIP_PAGE) {
        _releaseTags(productdetails);
        return;
      }
      productdetails.getParent();
      // On the normal path only the outer tag is released here, since it has no parent to walk.
      productdetails.release();
      // End of custom tag

      // Writing a static area
      out.print("\n\n");

    } catch (Throwable ex) {
      // An exception can escape while nested body writers are still pushed, so they are popped
      // until out is the top-level writer again.
      while (out != null && out != globalOut) {
        out = pageContext.popBody();
      }
      // The page context receives the failure; with no error page URL given, what happens next
      // depends on the container's page context.
      pageContext.handlePageException(ex);
    }
  }
}
