/*
 * Renders a product category page. A product list tag is set up with NumItems "4" and the category
 * from the category_id request parameter. When that tag lets its body run, the page prints the
 * category heading and a table. The items tag repeats one row per pass, and in each row an
 * attribute tag prints a product's id (twice) and its name. A previous form tag and a next form
 * tag follow, each with a hidden category_id field. Every tag goes through setPageContext,
 * setParent, its setters, doStartTag, the body, doEndTag and release, in that order. A SKIP_PAGE
 * result releases the tag's parent chain and ends the page. _isStale and _staticIsStale answer
 * WebLogic's check on whether the page's source has changed.
 */
package jsp_servlet;

import com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag;
import com.sun.j2ee.blueprints.petstore.taglib.list.ProductListTag;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.StaleChecker;
import weblogic.utils.StringUtils;

/**
 * This jsp implementation demonstrates the creation of
 * a productlist object, with NumItems set to 4.
 * The tags use paging information stored in the productlist
 * and control iteration and display of JSP content.
 * Parameter(s):
 *      category_id (the category id of the listed products)
 */


public final class __productcategory extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Walks from a tag up its parent chain and releases each tag. An exception from one release is
     * swallowed, so the ancestors are still released. For example, on a SKIP_PAGE from the
     * attribute tag, the walk releases the attribute tag, then the items tag, then the product
     * list tag. It stops there because the product list tag's parent was set to null.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) {
            // The parent is read before release, so the walk can continue whatever release does to
            // the tag's fields.
            Tag next = t.getParent();
            try {
                t.release();
            } catch (Exception ex) {
                // Ignore errors
            }
            t = next;
        }
    }

    // Escapes a value for use in HTML text and quoted attribute values
    private static String escapeHtml(String s) {
        // Null input gives null back instead of an empty string, so the caller's print decides how
        // a missing value appears.
        if (s == null) {
            return null;
        }
        // Sized for the unescaped text and grows as entities are added. For example, a"<b becomes
        // a&quot;&lt;b.
        StringBuffer sb = new StringBuffer(s.length());
        // Each character is replaced on its own in one pass, so ampersands already in the input
        // are escaped again: "&lt;" becomes "&amp;lt;".
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                // The single quote is replaced too, so the result also works inside single-quoted
                // attributes.
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Casts the servlet context to WebLogic's StaleChecker and asks whether "/productcategory.jsp"
     * differs from the recorded number and server string. A context that does not implement
     * StaleChecker makes the cast throw ClassCastException.
     */
    public boolean _isStale() {
        ServletContext application = this.getServletConfig().getServletContext();
        StaleChecker checker = (StaleChecker)application;
        if( checker.isResourceStale(
                "/productcategory.jsp",
                1005668788527L,
                "WebLogic Server 6.1 SP2  12/18/2001 11:13:46 #154529 "
        ) ){
            return true;
        }
        return false;
    }
    /**
     * The same check for callers that already hold a checker and no servlet instance. The path,
     * number and string must stay identical to those in _isStale.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        if( checker.isResourceStale(
                "/productcategory.jsp",
                1005668788527L,
                "WebLogic Server 6.1 SP2  12/18/2001 11:13:46 #154529 "
        ) ){
            return true;
        }
        return false;
    }

    /**
     * Handles one request. Tag handler locals start as null, so each request makes fresh tag
     * objects, and each object is then reused within the request.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) 
	throws java.io.IOException, ServletException {


        ProductListTag _jspx_th_prod_prod_list = null;
        ProductAttributeTag _jspx_th_prod_attribute = null;
        PrevFormTag _jspx_th_prod_prev = null;
        NextFormTag _jspx_th_prod_next = null;
        ItemsTag _jspx_th_prod_items = null;

        // The arguments give no error page URL, a session, an 8192-character buffer and autoflush
        // on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can pop any pushed body writers until out is back at the page's
        // own writer.
        final JspWriter outermostJspWriter = out;

        // Creates a session if none exists. This happens before any content is printed, while the
        // response is not yet committed.
        request.getSession(true);
  

        try {

            out.print("\n\n\n\n\n\n");
            if (_jspx_th_prod_prod_list == null) {
                _jspx_th_prod_prod_list = new com.sun.j2ee.blueprints.petstore.taglib.list.ProductListTag();
            }

            _jspx_th_prod_prod_list.setPageContext(pageContext);
            _jspx_th_prod_prod_list.setParent(null);

            int _jspx_eval_prod_prod_list0 = -1;
            // NumItems is passed as the string "4". getParameter returns null when category_id is
            // absent, and that value goes to setCategory unchanged.
            _jspx_th_prod_prod_list.setNumItems(StringUtils.valueOf("4"));
            _jspx_th_prod_prod_list.setCategory(request.getParameter("category_id"));
            _jspx_eval_prod_prod_list0 = _jspx_th_prod_prod_list.doStartTag();
            // The product list tag is not a BodyTag, so a buffered-body result is rejected with an
            // exception instead of being treated as body evaluation.
            if (_jspx_eval_prod_prod_list0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.list.ProductListTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

            int _jspx_eval_prod_prod_list = _jspx_eval_prod_prod_list0;

            // The heading, the whole table and both paging forms sit inside this branch. On
            // SKIP_BODY, only surrounding whitespace is printed before the end tag.
            if (_jspx_eval_prod_prod_list != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.print("\n\n    <p>\n      <font size=\"5\" color=\"green\">");
                // The category id is escaped before it goes into the page as text.
                out.print(escapeHtml(weblogic.utils.StringUtils.valueOf(request.getParameter("category_id"))));
                out.print("</font>\n    <p>\n\n   <table border=\"0\" bgcolor=\"#336666\">\n      <tr background=\"../images/bkg-topbar.gif\">\n        <th><font color=\"white\" size=\"3\">Product ID</font></th>\n        <th><font color=\"white\" size=\"3\">Product Name</font></th>\n      </tr>\n\n      ");
                if (_jspx_th_prod_items == null) {
                    _jspx_th_prod_items = new com.sun.j2ee.blueprints.petstore.taglib.list.ItemsTag();
                }

                _jspx_th_prod_items.setPageContext(pageContext);
                // Placing the items tag under the product list keeps the parent chain complete,
                // and _releaseTags depends on that chain.
                _jspx_th_prod_items.setParent(_jspx_th_prod_prod_list);

                int _jspx_eval_prod_items0 = -1;

                _jspx_eval_prod_items0 = _jspx_th_prod_items.doStartTag();

                int _jspx_eval_prod_items = _jspx_eval_prod_items0;
                if (_jspx_eval_prod_items != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    // Only the items tag may buffer its body. In that case out is switched to a
                    // BodyContent pushed on the page context, and the tag receives it. Rows then
                    // go into that buffer, and doInitBody runs before the first row.
                    if (_jspx_eval_prod_items == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _jspx_th_prod_items.setBodyContent((BodyContent) out);
                        _jspx_th_prod_items.doInitBody();
                    }

                    // The finally block pops the pushed body even when a row throws or a SKIP_PAGE
                    // return leaves the loop, so out is restored to the outer writer.
                    try {
                        // This loop repeats whenever doAfterBody asks for the body again. Each pass
                        // prints one table row.
                        do {
                            out.print("\n\n      <tr bgcolor=\"#eeebcc\">\n        <td>");
                            // One attribute tag instance serves all three cells of every row.
                            // Because release runs after each use, page context, parent and
                            // attribute are set again each time.
                            if (_jspx_th_prod_attribute == null) {
                                _jspx_th_prod_attribute = new com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag();
                            }

                            _jspx_th_prod_attribute.setPageContext(pageContext);
                            _jspx_th_prod_attribute.setParent(_jspx_th_prod_items);

                            // The first use prints the id into the first cell.
                            _jspx_th_prod_attribute.setAttribute(StringUtils.valueOf("id"));
                            if (_jspx_th_prod_attribute.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            // On SKIP_PAGE, the attribute, items and list tags are released and
                            // the method returns. That return passes through the finally block,
                            // which pops a buffered body first.
                            if (_jspx_th_prod_attribute.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _releaseTags(_jspx_th_prod_attribute);
                                return;
                            }

                            _jspx_th_prod_attribute.getParent();
                            _jspx_th_prod_attribute.release();

                            out.print("</td>\n        <td>\n          <a href=\"product?product_id=");
                            if (_jspx_th_prod_attribute == null) {
                                _jspx_th_prod_attribute = new com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag();
                            }

                            _jspx_th_prod_attribute.setPageContext(pageContext);
                            _jspx_th_prod_attribute.setParent(_jspx_th_prod_items);

                            // The second use prints the id again, this time as the product_id
                            // value in the link's query string. This code does not escape that
                            // value.
                            _jspx_th_prod_attribute.setAttribute(StringUtils.valueOf("id"));
                            if (_jspx_th_prod_attribute.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (_jspx_th_prod_attribute.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _releaseTags(_jspx_th_prod_attribute);
                                return;
                            }

                            _jspx_th_prod_attribute.getParent();
                            _jspx_th_prod_attribute.release();

                            out.print("\">\n            ");
                            if (_jspx_th_prod_attribute == null) {
                                _jspx_th_prod_attribute = new com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag();
                            }

                            _jspx_th_prod_attribute.setPageContext(pageContext);
                            _jspx_th_prod_attribute.setParent(_jspx_th_prod_items);

                            // The third use prints the product name as the link text.
                            _jspx_th_prod_attribute.setAttribute(StringUtils.valueOf("name"));
                            if (_jspx_th_prod_attribute.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.list.ProductAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (_jspx_th_prod_attribute.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _releaseTags(_jspx_th_prod_attribute);
                                return;
                            }

                            _jspx_th_prod_attribute.getParent();
                            _jspx_th_prod_attribute.release();

                            out.print("\n          </a>\n        </td>\n      </tr>\n\n     ");
                        } while (_jspx_th_prod_items.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                        // Pops only when a body was pushed, matching the push made for a buffered
                        // result.
                        if (_jspx_eval_prod_items == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                        }
                    }
                }

                // The items tag's end runs after the row loop, whether the body ran or was
                // skipped.
                if (_jspx_th_prod_items.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _releaseTags(_jspx_th_prod_items);
                    return;
                }

                _jspx_th_prod_items.getParent();
                _jspx_th_prod_items.release();

                out.print("\n\n   <tr>\n     ");
                if (_jspx_th_prod_prev == null) {
                    _jspx_th_prod_prev = new com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag();
                }

                _jspx_th_prod_prev.setPageContext(pageContext);
                _jspx_th_prod_prev.setParent(_jspx_th_prod_prod_list);

                int _jspx_eval_prod_prev0 = -1;
                // The previous form tag gets action "category" and hangs under the product list,
                // not under the items tag.
                _jspx_th_prod_prev.setAction(StringUtils.valueOf("category"));
                _jspx_eval_prod_prev0 = _jspx_th_prod_prev.doStartTag();
                if (_jspx_eval_prod_prev0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.list.PrevFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                int _jspx_eval_prod_prev = _jspx_eval_prod_prev0;
                // On SKIP_BODY from the previous form tag, no left-hand cell is printed.
                if (_jspx_eval_prod_prev != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                    out.print("\n         <td colspan=\"2\" align=\"left\">\n          <input type=\"hidden\" name=\"category_id\" value=\"");
                    // The hidden field carries the escaped category_id into the form, so a
                    // submission keeps the same category.
                    out.print(escapeHtml(weblogic.utils.StringUtils.valueOf(request.getParameter("category_id"))));
                    out.print("\">\n          <input type=\"image\" border=\"0\" src=\"../images/button_prev.gif\" value=\"Prev\">\n\n         </td>\n    ");
                }

                if (_jspx_th_prod_prev.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _releaseTags(_jspx_th_prod_prev);
                    return;
                }
                
                //  /productcategory.jsp
                _jspx_th_prod_prev.getParent();
                _jspx_th_prod_prev.release();

                out.print("\n\n\n    ");
                if (_jspx_th_prod_next == null) {
                    _jspx_th_prod_next = new com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag();
                }

                _jspx_th_prod_next.setPageContext(pageContext);
                _jspx_th_prod_next.setParent(_jspx_th_prod_prod_list);

                int _jspx_eval_prod_next0 = -1;
                // The next form tag is set up like the previous one, with the same action and
                // parent, so both paging forms submit to "category".
                _jspx_th_prod_next.setAction(StringUtils.valueOf("category"));
                _jspx_eval_prod_next0 = _jspx_th_prod_next.doStartTag();
                if (_jspx_eval_prod_next0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class com.sun.j2ee.blueprints.petstore.taglib.list.NextFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                int _jspx_eval_prod_next = _jspx_eval_prod_next0;

                // On SKIP_BODY from the next form tag, no right-hand cell is printed.
                if (_jspx_eval_prod_next != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    out.print("\n      <td colspan=\"2\" align=\"right\">\n          <input type=\"hidden\" name=\"category_id\" value=\"");
                    // The value is escaped here because it sits inside a double-quoted attribute.
                    out.print(escapeHtml(weblogic.utils.StringUtils.valueOf(request.getParameter("category_id"))));
                    out.print("\">\n          <input type=\"image\" border=\"0\" src=\"../images/button_more.gif\" value=\"Next\">\n      </td>\n    ");
                }

                if (_jspx_th_prod_next.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _releaseTags(_jspx_th_prod_next);
                    return;
                }
                

                _jspx_th_prod_next.getParent();
                _jspx_th_prod_next.release();

                // The closing row and table tags are printed only inside the list body branch,
                // just like the opening table.
                out.print("\n\n    </tr>\n\n    </table>\n\n\n");
            }

            // The product list end tag runs whether or not its body was evaluated.
            if (_jspx_th_prod_prod_list.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _releaseTags(_jspx_th_prod_prod_list);
                        return;
                    }
                    

            _jspx_th_prod_prod_list.getParent();
            _jspx_th_prod_prod_list.release();

            out.print("\n");
       }
        catch (Throwable _jspx_exception) {
            // Pops every pushed body writer until out is the outermost writer again, so the
            // exception is handled against the page's own writer.
            while (out != null && out != outermostJspWriter) { out = pageContext.popBody(); }
            // Passes the exception to the page context for handling. No error page was given when
            // the context was created.
            pageContext.handlePageException(_jspx_exception);
        }
   }
}
